/*
 * Data holder for a list of AppItem objects, each carrying an image URL string and a package
 * string.
 */
package app.model;

import java.util.List;

public class MoreAppsResponse {

    @c.i.d.x.a_2
    @c.i.d.x.c_2("Sky")
    public List<AppItem> apps = null;

    public class AppItem {
        @c.i.d.x.a_2
        @c.i.d.x.c_2("IMG_URL")
        public String imageUrl;

        @c.i.d.x.a_2
        @c.i.d.x.c_2("App_Package")
        public String appPackage;
    }
}
