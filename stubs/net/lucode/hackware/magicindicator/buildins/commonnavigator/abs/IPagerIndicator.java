/*
 * Stand-in for MagicIndicator, which no registry reachable here serves: written from this app's
 * calls, with only the members that it calls.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A view drawn over the tabs that follows the pager's page changes.
 */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
