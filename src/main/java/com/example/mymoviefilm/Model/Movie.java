/*
 * Holds one catalog entry's 23 fields as nullable strings with plain getters and setters and no
 * validation, so values such as imdb and year stay text. AdapterLasts copies every field into a
 * SingleActivity extra of the same name. Favorite declares columns with these same names.
 */
package com.example.mymoviefilm.Model;

/**
 * The movie row fields shared by every list model (Hot, Lasts, Explore, ...).
 */
public class Movie {
    /**
     * Sent as the "id" extra; Favorite uses a field of the same name as its primary key.
     */
    private String id;
    private String fa_title;
    private String en_title;
    /**
     * The poster reference AdapterLasts passes to Glide for the card image.
     */
    private String link_img;
    private String sec_img;
    private String tree_img;
    private String excerpt;
    private String director;
    private String writer;
    private String actor;
    /**
     * Shown on the card only when noe is not the literal "سریال"; otherwise AdapterLasts hides the
     * time view.
     */
    private String movie_time;
    /**
     * Displayed as-is in the card's vaziat text, so any format the source sends appears unchanged.
     */
    private String imdb;
    private String year;
    private String country;
    private String genre;
    /**
     * AdapterLasts shows the subtitle badge only when this equals "دارد"; null or any other value
     * hides it. dub works the same way for the dub badge.
     */
    private String subtitle;
    private String dub;
    private String trailer;
    private String info;
    private String download;
    private String free;
    /**
     * AdapterLasts compares this with equals against "سریال" to decide whether the runtime shows.
     */
    private String noe;
    /**
     * Passed along as the "permalink" extra; nothing in the list screens reads it otherwise.
     */
    private String permalink;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFa_title() {
        return fa_title;
    }

    public void setFa_title(String fa_title) {
        this.fa_title = fa_title;
    }

    public String getEn_title() {
        return en_title;
    }

    public void setEn_title(String en_title) {
        this.en_title = en_title;
    }

    public String getLink_img() {
        return link_img;
    }

    public void setLink_img(String link_img) {
        this.link_img = link_img;
    }

    public String getSec_img() {
        return sec_img;
    }

    public void setSec_img(String sec_img) {
        this.sec_img = sec_img;
    }

    public String getTree_img() {
        return tree_img;
    }

    public void setTree_img(String tree_img) {
        this.tree_img = tree_img;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public void setExcerpt(String excerpt) {
        this.excerpt = excerpt;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getWriter() {
        return writer;
    }

    public void setWriter(String writer) {
        this.writer = writer;
    }

    public String getActor() {
        return actor;
    }

    public void setActor(String actor) {
        this.actor = actor;
    }

    public String getMovie_time() {
        return movie_time;
    }

    public void setMovie_time(String movie_time) {
        this.movie_time = movie_time;
    }

    public String getImdb() {
        return imdb;
    }

    public void setImdb(String imdb) {
        this.imdb = imdb;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDub() {
        return dub;
    }

    public void setDub(String dub) {
        this.dub = dub;
    }

    public String getTrailer() {
        return trailer;
    }

    public void setTrailer(String trailer) {
        this.trailer = trailer;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public String getFree() {
        return free;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public String getNoe() {
        return noe;
    }

    public void setNoe(String noe) {
        this.noe = noe;
    }

    public String getPermalink() {
        return permalink;
    }

    public void setPermalink(String permalink) {
        this.permalink = permalink;
    }
}
