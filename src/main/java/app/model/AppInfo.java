/*
 * Holds an app's id, title and image string, set once in the constructor; only image and title
 * have getters.
 */
package app.model;

// Model Class
public class AppInfo {
    public String id;
    public String title;
    public String image;

    public AppInfo(String id, String title, String image) {
        this.id = id;
        this.title = title;
        this.image = image;
    }



    public String getImage() { return image; }

    public String getTitle() {
        return title;
    }

}
