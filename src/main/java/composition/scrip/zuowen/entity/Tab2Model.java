/*
 * Holds the display data for one card in a list of classical poems, and supplies four hard-coded
 * lists of such cards. Each static getter builds a new ArrayList on every call, so callers own the
 * returned list and may change it. The first list points each card at a local text by file name,
 * while the other three leave filePath empty and give a web page address in url instead.
 */
package composition.scrip.zuowen.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable so an instance can be written by Java object serialization; its five
 * fields are all Strings, which serialize as well.
 */
public class Tab2Model implements Serializable {
    /**
     * Stores the arguments without checks, so null or empty values are kept as given; the getters
     * below pass an empty string, not null, for whichever of filePath and url is unused.
     */
    public  Tab2Model(String img,String title1,String filePath,String url,String title2){
        this.img=img;
        this.title1=title1;
        this.filePath=filePath;
        this.url=url;
        this.title2=title2;
    }
    /**
     * Web address of the card's picture; every entry in the shown lists sets one.
     */
    public String img;
    public String title1;
    /**
     * Name of a .txt file, set only by getDatas and empty in the other three lists.
     */
    public String filePath;
    /**
     * Page address, empty in getDatas and set in getDatas1 to getDatas3, so in the shown data each
     * card has exactly one of filePath and url filled.
     */
    public String url;
    /**
     * Second text line: a bracketed era label followed by the author's name.
     */
    public String title2;

    /**
     * Returns six file-based cards with an empty url; file names run in list order, so position 0
     * holds today1.txt and position 5 holds today6.txt.
     */
    public static List<Tab2Model>getDatas(){
        List<Tab2Model> tab2Models=new ArrayList<>();
        tab2Models.add(new Tab2Model("https://www.shicimingju.com/pics/item/26317.jpg","蜀道难","today1.txt","","[唐] 李白"));
        tab2Models.add(new Tab2Model("https://www.shicimingju.com/pics/item/29612.jpg","积雨辋川庄作","today2.txt","","[唐] 王维"));
        tab2Models.add(new Tab2Model("https://www.shicimingju.com/pics/item/2973.jpg","出塞","today3.txt","","[唐] 王昌龄"));
        tab2Models.add(new Tab2Model("https://www.shicimingju.com/pics/item/3638.jpg","声声慢·寻寻觅觅","today4.txt","","[宋] 李清照"));
        tab2Models.add(new Tab2Model("https://www.shicimingju.com/pics/item/3710.jpg","念奴娇·赤壁怀古","today5.txt","","[宋] 苏轼"));
        tab2Models.add(new Tab2Model("https://www.shicimingju.com/pics/item/22412.jpg","登高","today6.txt","","[唐] 杜甫"));
        return tab2Models;
    }

     /**
      * Returns nine url-based cards; the list is rebuilt on each call, so edits to one result
      * never reach later calls.
      */
     public static List<Tab2Model> getDatas1(){
        List<Tab2Model> tab2Models=new ArrayList<>();
        tab2Models.add(new Tab2Model("https://www.shicimingju.com/pics/item/2875.jpg","望庐山瀑布","","https://www.shicimingju.com/chaxun/list/2875.html","[唐] 李白"));
        tab2Models.add(new Tab2Model("https://www.shicimingju.com/pics/item/3341.png","江雪","","https://www.shicimingju.com/chaxun/list/3341.html","[唐] 柳宗元"));
        tab2Models.add(new Tab2Model("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fwww.shijigushi.cn%2Fd%2Ffile%2Fp%2F2021%2F07-24%2F1627081289475_1.jpeg&refer=http%3A%2F%2Fwww.shijigushi.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1642058635&t=bb06058964fd828cf56fd385118cb4c2","游山西村","","https://www.shicimingju.com/chaxun/list/3366.html","[宋] 陆游"));
        tab2Models.add(new Tab2Model("https://www.shicimingju.com/pics/item/3846.jpg","竹里馆","","https://www.shicimingju.com/chaxun/list/3846.html","[唐] 王维"));
        tab2Models.add(new Tab2Model("https://img2.baidu.com/it/u=1743843262,615864466&fm=26&fmt=auto","长相思·汴水流","","https://www.shicimingju.com/chaxun/list/20697.html","[唐] 白居易"));
        tab2Models.add(new Tab2Model("https://img2.baidu.com/it/u=270255600,3255754008&fm=26&fmt=auto","登岳阳楼","","https://www.shicimingju.com/chaxun/list/22439.html","[唐] 杜甫"));
        tab2Models.add(new Tab2Model("https://www.shicimingju.com/pics/item/28411.jpg","渔翁","","https://www.shicimingju.com/chaxun/list/28411.html","[唐] 柳宗元"));
        tab2Models.add(new Tab2Model("https://www.shicimingju.com/pics/item/29671.jpg","鸟鸣涧","","https://www.shicimingju.com/chaxun/list/29671.html","[唐] 王维"));
        tab2Models.add(new Tab2Model("https://www.shicimingju.com/pics/item/29676.jpg","青溪","","https://www.shicimingju.com/chaxun/list/29676.html","[唐] 王维"));
        return tab2Models;
     }
    /**
     * Returns eight url-based cards, built the same way as getDatas1.
     */
    public static List<Tab2Model> getDatas2(){
        List<Tab2Model> tab2Models=new ArrayList<>();
        tab2Models.add(new Tab2Model("https://img2.baidu.com/it/u=3007968920,4248859227&fm=26&fmt=auto","出塞","","https://www.shicimingju.com/chaxun/list/2973.html","[唐] 王昌龄"));
        tab2Models.add(new Tab2Model("https://img2.baidu.com/it/u=3860935010,1222996280&fm=26&fmt=auto","凉州词","","https://www.shicimingju.com/chaxun/list/3179.html","[唐] 王翰"));
        tab2Models.add(new Tab2Model("https://img0.baidu.com/it/u=850285278,108841577&fm=26&fmt=auto","从军行","","https://www.shicimingju.com/chaxun/list/3222.html","[唐] 王昌龄"));
        tab2Models.add(new Tab2Model("https://img2.baidu.com/it/u=31006301,3201465732&fm=26&fmt=auto","渔家傲·塞下秋来风景异","","https://www.shicimingju.com/chaxun/list/3578.html","[宋] 范仲淹"));
        tab2Models.add(new Tab2Model("https://img0.baidu.com/it/u=1088389034,3976639499&fm=26&fmt=auto","使至塞上","","https://www.shicimingju.com/chaxun/list/4611.html","[唐] 王维"));
        tab2Models.add(new Tab2Model("https://www.shicimingju.com/pics/item/3261.jpg","赤壁","","https://www.shicimingju.com/chaxun/list/3261.html","[唐] 杜牧"));
        tab2Models.add(new Tab2Model("https://www.shicimingju.com/pics/item/3618.jpg","春望","","https://www.shicimingju.com/chaxun/list/3618.html","[唐] 杜甫"));
        tab2Models.add(new Tab2Model("https://img0.baidu.com/it/u=3308830273,1672344092&fm=26&fmt=auto","木兰辞","","https://www.shicimingju.com/chaxun/list/5651.html","[南北朝] 佚名"));
        return tab2Models;
    }

    /**
     * Always returns 0 whatever the fields hold, so every card reports the same item type.
     */
    public int getItemType(){
        return 0;
    }
     /**
      * Returns eight url-based cards; the order of the add calls below is the order callers
      * receive.
      */
     public static List<Tab2Model> getDatas3(){
         List<Tab2Model> tab2Models=new ArrayList<>();
         tab2Models.add(new Tab2Model("https://img2.baidu.com/it/u=664957145,1598999986&fm=26&fmt=auto","扬子江","","https://www.shicimingju.com/chaxun/list/3121.html","[宋] 文天祥"));
         tab2Models.add(new Tab2Model("https://img2.baidu.com/it/u=4090489038,817265171&fm=26&fmt=auto","夏日绝句","","https://www.shicimingju.com/chaxun/list/3184.html","[宋] 李清照"));
         tab2Models.add(new Tab2Model("https://img2.baidu.com/it/u=2150024052,470041303&fm=253&fmt=auto&app=138&f=JPEG?w=957&h=488","石灰吟","","https://www.shicimingju.com/chaxun/list/3266.html","[明] 于谦"));
         tab2Models.add(new Tab2Model("https://img2.baidu.com/it/u=3423688841,4246668242&fm=26&fmt=auto","南园十三首·其五","","https://www.shicimingju.com/chaxun/list/3395.html","[唐] 李贺"));
         tab2Models.add(new Tab2Model("https://img0.baidu.com/it/u=1322991386,279685039&fm=26&fmt=auto","长歌行","","https://www.shicimingju.com/chaxun/list/5494.html","[汉] 汉乐府"));
         tab2Models.add(new Tab2Model("https://img0.baidu.com/it/u=3451777333,3350066192&fm=26&fmt=auto","酬乐天扬州初逢席上见赠","","https://www.shicimingju.com/chaxun/list/4743.html","[唐] 刘禹锡"));
         tab2Models.add(new Tab2Model("https://img2.baidu.com/it/u=973201384,3790576471&fm=26&fmt=auto","离骚","","https://www.shicimingju.com/chaxun/list/7405.html","[先秦] 屈原"));
         tab2Models.add(new Tab2Model("https://www.shicimingju.com/pics/item/23024.jpg","望岳","","https://www.shicimingju.com/chaxun/list/23024.html","[唐] 杜甫"));
          return tab2Models;
     }

}
