/*
 * Holds one fixed lookup table from team display names to badge image URLs, built once when the
 * object is first used. Nothing here loads an image: a caller reads a value and hands the URL to
 * its own image loading, so every value must be a full address that is reachable over the network.
 * Lookups match the key text exactly, so a name that differs by a single character, such as "切尔西 "
 * with a trailing space, finds no entry. Keys and values are plain strings and are not checked for
 * format when the table is built.
 */
package uni.hongtu.dib.tool

/**
 * 球队名称与队徽图片地址
 */
object SPKeys {

    /**
     * mapOf builds a read-only Map whose iteration order follows the order of the pairs as listed,
     * so any list built by walking the map shows the 23 teams of the first group before the 20 of
     * the second. Both groups sit in one flat map, so a value does not record which group its pair
     * came from, and each key must be unique across both groups, because a repeated key silently
     * keeps only the later pair. Reading a name that is not listed returns null, so callers need a
     * fallback image for that case. A new team goes in as one more "name" to "url" pair anywhere
     * in the list.
     */
    val mapYC = mapOf(
            //英超
            "伯恩利" to "https://ss0.baidu.com/6ONWsjip0QIZ8tyhnq/it/u=2037376209,3513456395&fm=58&app=10&f=PNG?w=450&h=450&s=29E473226DD789FF4D99DABB03008095",
            "谢菲尔德联队" to "https://ss2.baidu.com/6ONYsjip0QIZ8tyhnq/it/u=2929223599,4198355665&fm=58&app=10&f=PNG?w=300&h=300&s=0187DA161AF7BFF15C01BD9A0300701E",
            "卢顿" to "https://ss1.baidu.com/6ONXsjip0QIZ8tyhnq/it/u=1799720170,111722974&fm=58&app=10&f=PNG?w=150&h=150&s=29E1E204864205F767A0341A03001091",
            "水晶宫" to "https://sd.qunliao.info/fastdfs6/M00/B1/17/rBUESWKv3h6AI_JaAABtOvVNsAg600.png",
            "诺丁汉森林" to "https://sd.qunliao.info/fastdfs6/M00/A8/4F/rBUESWKVj5qAOY91AAAW8_OGaQU005.png",
            "阿斯顿维拉" to "https://sd.qunliao.info/fastdfs6/M00/D2/31/rBUCgGP4ZXWAM8-lAABE0ILiGpg746.png",
            "布莱顿" to "https://sd.qunliao.info/fastdfs3/M00/B5/75/ChOxM1xC2F6ACzweAAATm2O1vDk447.png",
            "托特纳姆热刺" to "https://sd.qunliao.info/fastdfs3/M00/B5/75/ChOxM1xC2FiABJ1rAAAR73iu4x8663.png",
            "利兹联" to "https://sd.qunliao.info/fastdfs3/M00/B5/75/ChOxM1xC2FmAVrSiAAAVcFNO-b4080.png",
            "狼队" to "https://sd.qunliao.info/fastdfs3/M00/B5/75/ChOxM1xC2FmAEuD6AAAL5IiMHxM514.png",
            "阿森纳" to "https://sd.qunliao.info/fastdfs5/M00/04/C8/rB8BO15q_yaAdgetAABZZa53gBI322.png",
            "纽卡斯尔联" to "https://sd.qunliao.info/fastdfs3/M00/B5/75/ChOxM1xC2FaAMW6MAAClXpYT970632.png",
            "切尔西" to "https://sd.qunliao.info/fastdfs6/M00/00/32/rBUESWRTVgqAY8SzAABjoeJOK_U672.png",
            "布伦特福德" to "https://sd.qunliao.info/fastdfs3/M00/B5/75/ChOxM1xC2GOAApRZAAAqGXrBLao447.png",
            "曼彻斯特城" to "https://sd.qunliao.info/fastdfs3/M00/B5/75/ChOxM1xC2FiABKB2AADAlIaOOOU133.png",
            "埃弗顿" to "https://sd.qunliao.info/fastdfs3/M00/B5/75/ChOxM1xC2FiAE2QgAAAo82a8bfc642.png",
            "伯恩茅斯" to "https://sd.qunliao.info/fastdfs3/M00/B5/75/ChOxM1xC2GCAICUsAAAXDarEdXQ844.png",
            "曼彻斯特联" to "https://sd.qunliao.info/fastdfs3/M00/B5/75/ChOxM1xC2FWAK5dCAAAmr0XTTPA012.png",
            "富勒姆" to "https://sd.qunliao.info/fastdfs3/M00/B5/75/ChOxM1xC2FaAcXVSAAAOf5foS90086.png",
            "南安普顿" to "https://sd.qunliao.info/fastdfs3/M00/B5/75/ChOxM1xC2FeAW0-bAAAaj8WRKDk949.png",
            "利物浦" to "https://sd.qunliao.info/fastdfs3/M00/B5/75/ChOxM1xC2FWAEgdtAAAmv2tlBbc644.png",
            "莱斯特城" to "https://sd.qunliao.info/fastdfs3/M00/B5/75/ChOxM1xC2FqAVkp6AAAlVKwav6g413.png",
            "西汉姆联" to "https://sd.qunliao.info/fastdfs3/M00/B5/75/ChOxM1xC2FqAJLyyAAAdB5ZXA9k126.png",

            //西甲
            "比利亚雷亚尔" to "http://mat1.gtimg.com/sports/logo/xijia/Villarrea.png",
            "马德里竞技" to "http://img1.gtimg.com/sports/pics/hv1/63/141/2309/150178743.png",
            "皇家马德里" to "http://mat1.gtimg.com/sports/logo/xijia/Real.png",
            "毕尔巴鄂竞技" to "http://mat1.gtimg.com/sports/logo/xijia/bie.png",
            "巴塞罗那" to "http://mat1.gtimg.com/sports/logo/xijia/Barcelona.png",
            "皇家社会" to "http://mat1.gtimg.com/sports/logo/xijia/Sociedad.png",
            "皇家贝蒂斯" to "http://mat1.gtimg.com/sports/logo/xijia/Betis.png",
            "赫罗纳" to "https://new.inews.gtimg.com/tnews/3cc7f6a6/56d0/3cc7f6a6-56d0-48b0-954e-aaf06b57e120.png",
            "巴列卡诺" to "https://new.inews.gtimg.com/tnews/36a1b5f1/f98a/36a1b5f1-f98a-4ec5-8f8c-4020a1e9ae02.png",
            "奥萨苏纳" to "https://new.inews.gtimg.com/tnews/8a2bb7d8/71ee/8a2bb7d8-71ee-4618-b73c-f6a8e16a9ca7.png",
            "塞维利亚" to "http://img1.gtimg.com/sports/pics/hv1/46/249/2324/151181641.png",
            "皇家马略卡" to "https://new.inews.gtimg.com/tnews/e3830831/91ff/e3830831-91ff-4d76-9868-f9682725da83.png",
            "维戈塞尔塔" to "http://img1.gtimg.com/sports/pics/hv1/63/235/2324/151178088.png",
            "阿尔梅里亚" to "https://new.inews.gtimg.com/tnews/c3109452/7f42/c3109452-7f42-4bb3-a3c7-7a8a1db2b9a7.png",
            "加的斯" to "http://img1.gtimg.com/sports/pics/hv1/174/234/2324/151177944.png",
            "巴拉多利德" to "http://img1.gtimg.com/sports/pics/hv1/43/249/2324/151181638.png",
            "瓦伦西亚" to "http://img1.gtimg.com/sports/pics/hv1/68/174/2315/150577313.png",
            "赫塔菲" to "http://img1.gtimg.com/sports/pics/hv1/45/249/2324/151181640.png",
            "西班牙人" to "https://new.inews.gtimg.com/tnews/51366aad/2f54/51366aad-2f54-4260-9983-476f9c95c193.png",
            "埃尔切" to "http://img1.gtimg.com/sports/pics/hv1/74/235/2324/151178099.png"
    )

}
