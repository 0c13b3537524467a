/*
 * Plain holder for one user comment: author name, email, text and author image. Each is a nullable
 * string with a getter and setter and no validation.
 */
package com.example.mymoviefilm.Model;

public class Comment {
    private String comment_author;
    private String comment_author_email;
    private String comment_content;
    /**
     * Holds the author image reference as a string; nothing in this class loads or checks it.
     */
    private String comment_author_img;

    public String getComment_author() {
        return comment_author;
    }

    public void setComment_author(String comment_author) {
        this.comment_author = comment_author;
    }

    public String getComment_author_email() {
        return comment_author_email;
    }

    public void setComment_author_email(String comment_author_email) {
        this.comment_author_email = comment_author_email;
    }

    public String getComment_content() {
        return comment_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public String getComment_author_img() {
        return comment_author_img;
    }

    public void setComment_author_img(String comment_author_img) {
        this.comment_author_img = comment_author_img;
    }
}
