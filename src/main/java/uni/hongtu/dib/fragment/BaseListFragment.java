/*
 * Supplies an abstract base for fragments that show a pull-to-refresh list with an optional title
 * bar. initView wires the title bar, RecyclerView and refresh layout from the shared layout. It
 * then takes the adapter from the subclass and routes item clicks back to it. Loaded data comes
 * back through refreshData, which uses the page field to choose between replacing the list and
 * appending to it.
 */
package uni.hongtu.dib.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

import uni.hongtu.dib.R;
import uni.hongtu.dib.adapter.BaseRecyclerAdapter;

/**
 * 列表类
 */
public abstract class BaseListFragment extends BaseFragment{
    /**
     * Each view stays null when the layout lacks its id, so every use below checks for null first.
     */
    protected SmartRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected CommonTitleBar titleBar;
    protected BaseRecyclerAdapter adapter;

    /**
     * refreshData treats page 1 as a fresh load and any other value as a further page; pageSize is
     * not read in this class.
     */
    protected int page = 1;
    protected int pageSize = 20;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_list;
    }

    @Override
    public void initView(View view) {
        titleBar = view.findViewById(R.id.titleBar);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);

        if(titleBar != null){
            // The title bar is hidden unless a subclass overrides isShowTitle to return true.
            if(isShowTitle()){
                titleBar.setVisibility(View.VISIBLE);
            }else{
                titleBar.setVisibility(View.GONE);
            }
        }
        if (recyclerView != null){
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            // The adapter comes from the subclass; a null adapter leaves the list without items or
            // click forwarding.
            adapter = initAdapter();
            if (adapter != null){
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The qualified call sends the click to the fragment's abstract
                        // onItemClick rather than to the listener's own method of the same name.
                        BaseListFragment.this.onItemClick(view,position);
                    }
                });
            }


        }
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Pull-to-refresh reloads through loadData with whatever page value is
                    // current.
                    loadData();
                }
            });
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // Load-more only ends the loading indicator; it requests no data here.
                    refreshLayout.finishLoadMore();
                }
            });
        }
    }
    protected abstract BaseRecyclerAdapter initAdapter();
    protected abstract void onItemClick(View view, int position);
    protected abstract void onItemChildClick(View view, int position);

    protected boolean isShowTitle(){
        return false;
    }
    /**
     * With page 1, the refresh indicator stops and data replaces the adapter contents; with page
     * 3, say, the load-more indicator stops and data is appended.
     */
    protected void refreshData(List data){
        if (page == 1) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
            if (adapter != null){
                adapter.updateData(data);
            }
        } else {
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
            }
            if (adapter != null){
                adapter.addAll(data);
            }
        }
    }
}
