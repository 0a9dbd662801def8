/*
 * Plain data holder with two separate groups of values: a title, description and thumbnail URL set
 * through setters, and a board title with an int imagurl set by the two-argument constructor.
 */
package italian.allnews.com.model;

public class ListItems {

    private String title;
    private String Description;
    private String ThumbnailUrl;

    public String getThumbnailUrl() {
        return ThumbnailUrl;
    }

    public void setThumbnailUrl(String ThumbnailUrl) {
        this.ThumbnailUrl = ThumbnailUrl;
    }


    /**
     * Leaves every field null or zero until the setters fill them.
     */
    public ListItems() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    /**
     * Public, so callers can read and change these without the getters and setters below.
     */
    public String boardTitle;
    public int imagurl;

    public ListItems(String boardTitle, int imagurl) {
        this.boardTitle = boardTitle;
        this.imagurl = imagurl;
    }

    public String getBoardTitle() {
        return boardTitle;
    }

    public void setBoardTitle(String boardTitle) {
        this.boardTitle = boardTitle;
    }

    public int getImagurl() {
        return imagurl;
    }

    public void setImagurl(int imagurl) {
        this.imagurl = imagurl;
    }


}
