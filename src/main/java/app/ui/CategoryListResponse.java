/*
 * Data holder for a result list of CategoryItem objects, each holding id, name, image and status
 * strings.
 */
package app.ui;

import java.util.List;

public class CategoryListResponse {

    @c.i.d.x.a_2
    @c.i.d.x.c_2("result")
    public List<CategoryItem> result = null;

    public class CategoryItem {

        @c.i.d.x.a_2
        @c.i.d.x.c_2("category_id")
        public String categoryId;

        @c.i.d.x.a_2
        @c.i.d.x.c_2("category_name")
        public String categoryName;

        @c.i.d.x.a_2
        @c.i.d.x.c_2("category_image")
        public String categoryImage;

        @c.i.d.x.a_2
        @c.i.d.x.c_2("status_cat")
        public String status;
    }
}
