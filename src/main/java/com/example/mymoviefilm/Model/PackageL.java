/*
 * One subscription package: id, image, title and two qeymat values, all strings. AdapterPackage
 * loads img with Glide and shows the title and qeymat.
 */
package com.example.mymoviefilm.Model;

public class PackageL {
    private String id;
    /**
     * Passed straight to Glide's load, so it must be something Glide can resolve, such as a URL.
     */
    private String img;
    private String title;
    private String qeymat;
    private String qeymat_2;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQeymat() {
        return qeymat;
    }

    public void setQeymat(String qeymat) {
        this.qeymat = qeymat;
    }

    public String getQeymat_2() {
        return qeymat_2;
    }

    public void setQeymat_2(String qeymat_2) {
        this.qeymat_2 = qeymat_2;
    }
}
