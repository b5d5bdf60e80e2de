/*
 * Mutable holder for one article row: an int id plus twelve strings, set all at once by the full
 * constructor or one at a time through getters and setters. Every field but id is a String,
 * pubDate and favorite included. Any ordering or flag test on them is therefore made on text by
 * whatever reads them.
 */
package com.galsatra.Models;

/**
 * One cached news article, as stored in a row of NewsManagementDatabase.
 */
public class NewsArticleModel {
    /**
     * StorageTest passes 0 here, yet an update carrying the same articleId still changes the
     * stored row.
     */
    int id;
    /**
     * favorite holds text. The tests store "true", "false" and "TRUE", and the favorites screen
     * lists both "true" and "TRUE" rows.
     */
    String type, articleId, title, subtitle, photo, link, pubDate, categoryid, category, articletype, content, favorite;

    public NewsArticleModel() {
    }

    public NewsArticleModel(int id, String type, String articleId, String title, String subtitle, String photo, String link, String pubDate, String categoryid, String category, String articletype, String content, String favorite) {
        this.id = id;
        this.type = type;
        this.articleId = articleId;
        this.title = title;
        this.subtitle = subtitle;
        this.photo = photo;
        this.link = link;
        this.pubDate = pubDate;
        this.categoryid = categoryid;
        this.category = category;
        this.articletype = articletype;
        this.content = content;
        this.favorite = favorite;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * type separates home articles from category ones. StorageTest expects getAllNewsHome to
     * return both "Home" and "home" rows.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getPubDate() {
        return pubDate;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    /**
     * getAllNewsCatwise matches on this value; StorageTest finds "cx1" with the query "CX1".
     */
    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getArticletype() {
        return articletype;
    }

    public void setArticletype(String articletype) {
        this.articletype = articletype;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFavorite() {
        return favorite;
    }

    public void setFavorite(String favorite) {
        this.favorite = favorite;
    }
}
