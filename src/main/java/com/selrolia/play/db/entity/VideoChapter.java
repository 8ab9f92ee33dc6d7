/*
 * Holds one episode as deserialised from the server. String getters turn null into "", and numbers
 * default to 0. _is_buy is the only field with a setter, so everything else is read-only after
 * parsing.
 */
package com.selrolia.play.db.entity;

/**
 * An episode of a video (App.Video.Chapter, App.VideoChapter.Detail). JSON key = field name:
 * id, video_id, title, thumb, video_url (the stream), sort (its number in the video), coins (the
 * price of an unlock), _is_vip (1 or 2: VIP/SVIP opens it) and _is_buy (1 = the user owns it).
 *
 * Java with bean accessors: the player marks a bought episode with set_is_buy(1), and Kotlin
 * reads the rest as properties (chapter.id, chapter._is_vip ...).
 */
public class VideoChapter {
    private int id;
    private int video_id;
    private String title = "";
    private String thumb = "";
    private String video_url = "";
    private int sort;
    private int coins;
    private int _is_vip;
    private int _is_buy;

    public int getId() {
        return id;
    }

    public int getVideo_id() {
        return video_id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getThumb() {
        return thumb == null ? "" : thumb;
    }

    public String getVideo_url() {
        return video_url == null ? "" : video_url;
    }

    public int getSort() {
        return sort;
    }

    public int getCoins() {
        return coins;
    }

    public int get_is_vip() {
        return _is_vip;
    }

    public int get_is_buy() {
        return _is_buy;
    }

    /**
     * Changes only this object; nothing here stores the new value anywhere else.
     */
    public void set_is_buy(int _is_buy) {
        this._is_buy = _is_buy;
    }
}
