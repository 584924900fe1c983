/*
 * Serializable list entry carrying an image address, a title, a summary text, a file name and a
 * link. Two static factories each build a fixed six-entry list. Each factory creates a new list on
 * every call, so callers can change it without affecting later calls. The url field is empty in
 * all built entries.
 */
package composition.scrip.zuowen.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeModel implements Serializable {

    public String img;
    public String title1;
    public String title2;
    /**
     * A bare file name such as wen1.txt, with no directory part.
     */
    public String filePath;
    public String url;


    /**
     * Arguments run img, title1, filePath, url, title2, which differs from the field order, so the
     * summary text goes last.
     */
    public HomeModel(String img, String title1, String filePath, String url, String title2) {
        this.img = img;
        this.title1 = title1;
        this.filePath = filePath;
        this.url = url;
        this.title2 = title2;
    }


    /**
     * Builds the first set, whose entries point at files wen1.txt to wen6.txt and each carry a
     * non-empty summary.
     */
    public static List<HomeModel> getDatas() {
        List<HomeModel> data = new ArrayList<>();


        data.add(new HomeModel("https://img.kuaidu.com.cn/up/bb/e5/7a/bbe57a2b040f9207e9a15c9db04d98fd.jpg", "念得,那抹杏花春雨", "wen1.txt","", "三月，春风习习，花语呢喃，微翠漫溢，尘香满幽，不觉又是一年赏花季。春到浓时可醉人，情至浓时可醉心。那杏花开已是千般娇，又怎抵这春雨万缕情。"));
        data.add(new HomeModel("https://img.kuaidu.com.cn/up/67/42/2c/67422c9c04b0497054899d5ea01febe7.jpg", "简单淡然,与心境有关", "wen2.txt","", " 用简单的心看世界，世界是澄澈的，明朗而美好；用简单的心去生活，生活是的诗意的；用简单的心，看待人生，人生是向上的。"));
        data.add(new HomeModel("https://img.kuaidu.com.cn/up/09/d9/39/09d939b0fbe0d48d7da84acdcb37b96e.jpg", "那与风共舞的苇", "wen3.txt","", "  我的家在南阳盆地中白河与湍河交汇处的一个幽僻的村庄，我从这村庄一间普通的瓦房出发，读中学、大学，读社会、人生，浪迹天涯……"));
        data.add(new HomeModel("https://img.kuaidu.com.cn/up/67/53/f2/6753f2a95e0b7ade348d6201b5a2a71d.jpg", "情窦初开,喜欢依旧", "wen4.txt","", " 初中和高中时期，应该是情窦初开的年纪。这个年纪的我们，分不清喜欢和爱，分不清友情和爱情。软弱自私却也无私地爱着自己喜欢的人。"));
        data.add(new HomeModel("https://img.kuaidu.com.cn/up/ca/83/16/ca8316c30c6e7b99ed2beb034448ed0c.png", "与孤独和解", "wen5.txt","", "  网上有个人说，有一天自己一觉睡到下午六七点，醒来的时候，日暮西沉，天色黯淡，整个房间又黑又安静，一瞬间孤独感铺天盖地而来，觉得自己像是被这个世界遗弃了。"));
        data.add(new HomeModel("https://img.kuaidu.com.cn/up/54/42/b6/5442b6f4d0f0263a9fbda6547c37d3ec.jpg", "陪你细水长流", "wen6.txt","", " 一个人静静的凝望着晦暗的天空，阴霾弥漫的苍穹让人有了些许的落寞。"));
        return data;
    }


    /**
     * Builds the second set, pointing at tu9.txt to tu14.txt; only the first of these six entries
     * has a non-empty summary.
     */
    public static List<HomeModel> getDatas2() {
        List<HomeModel> data = new ArrayList<>();


        data.add(new HomeModel("https://pic3.zhimg.com/80/v2-8bd34159acbea398703ae94ae9f71c63_720w.jpg?source=1940ef5c", "喝牛奶会使皮肤变白吗？", "tu9.txt","", " 三月，春风习习，花语呢喃，微翠漫溢，尘香满幽，不觉又是一年赏花季。春到浓时可醉人，情至浓时可醉心。那杏花开已是千般娇，又怎抵这春雨万缕情。"));
        data.add(new HomeModel("https://www.cpinfo.com.cn/uploadimg/ico/2020/0914/1600073238891961.jpg", "再制奶酪和奶酪有区别么？在超市该如何挑选最有营养的奶酪？", "tu10.txt","", ""));
        data.add(new HomeModel("https://pic2.zhimg.com/80/v2-3a6ff3bb90ba0bd55e41bbbd9075eaba_720w.jpg?source=1940ef5c", "在保证营养的前提下，如何极尽简化饮食？", "tu11.txt","", ""));
        data.add(new HomeModel("https://pic2.zhimg.com/v2-d170fb7adf025d6be4587d995892d0ea_1440w.jpg?source=172ae18b", "每天应该吃什么最健康？", "tu12.txt","", ""));
        data.add(new HomeModel("https://pic3.zhimg.com/v2-703c9ba4867612166a6771061cc56e87_1440w.jpg?source=172ae18b", "教授亲身试验：食物相克，乱吃柿子到底有多危险？！", "tu13.txt","", ""));
        data.add(new HomeModel("https://pic3.zhimg.com/80/v2-bbce9a543c469fe2b6d9c65f75027ed9_720w.jpg?source=1940ef5c", "经常看到说空腹不能吃 XX，科学饮食的话空腹到底不能吃什么？", "tu14.txt","", ""));

        return data;
    }







    /**
     * Returns 0 for every instance; no field affects the result.
     */
    public int getItemType() {
        return 0;

    }
}
