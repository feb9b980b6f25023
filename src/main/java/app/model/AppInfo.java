package app.model;

// Model Class
public class AppInfo {
    public String name;
    // String img Url hai jo image ka use karega.
    public String imageUrl;
    public String packageName;

    public AppInfo(String name, String imageUrl, String packageName) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.packageName = packageName;
    }



    public String getPackageName() { return packageName; }

    public String getImageUrl() {
        return imageUrl;
    }

}
