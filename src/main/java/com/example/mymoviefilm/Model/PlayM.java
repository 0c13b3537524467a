/*
 * One playable file entry: quality, size, bio, link, season and fasl, all strings. AdapterPlayM
 * builds its row text from quality, bio and season, and hands link to PlayerActivity. DownloadM
 * reuses these fields unchanged.
 */
package com.example.mymoviefilm.Model;

public class PlayM {
    private String id;
    private String quality;
    private String size;
    private String bio;
    /**
     * Sent as the "link_movie" extra when the row is tapped.
     */
    private String link;
    /**
     * AdapterPlayM treats "0" as a single film; any other value is printed as the episode.
     */
    private String season;
    private String fasl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public String getFasl() {
        return fasl;
    }

    public void setFasl(String fasl) {
        this.fasl = fasl;
    }
}
