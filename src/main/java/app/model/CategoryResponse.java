package app.model;

import java.util.List;

// Ye class gson responsr ke liye use karte hai,  API ko parse karne ke liye use ki jati hai
public class CategoryResponse {

    @c.i.d.x.a_2
    @c.i.d.x.c_2("result")
    public List<Category> result = null;

    public class Category {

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
