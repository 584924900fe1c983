package composition.scrip.zuowen.entity;

import java.io.Serializable;

/**
 * A picture article: its name (the title), a cover image address in img, and the text shown under
 * the picture in url.
 */
public class ArticleModel1 implements Serializable {
    public ArticleModel1(String name, String img, String url) {
        this.name = name;
        this.img = img;
        this.url = url;
    }

    public String name;
    public String img;
    public String url;
}
