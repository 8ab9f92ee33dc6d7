/*
 * Holds the user profile that deserialisation fills by field name, and derives login, VIP and SVIP
 * state and expiry text from it. Getters turn null strings into "" or "0", except getAvatar().
 * Expiry checks compare against the device clock on every call, so their result changes as time
 * passes with no update to the object.
 */
package com.selrolia.play;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The signed-in user's profile, as the server sends it (App.User.Info and the login answers) and
 * as UserLogin keeps it. A fresh UserInfo() is the logged-out user: empty id, no coins, no VIP.
 *
 * Wire fields (JSON key = field name): id, user_name, avatar, token, coins,
 * vip_expires_time, svip_expires_time (epoch seconds, 0 = never opened), is_first_recharge
 * (1 = no recharge yet, so first-recharge offers apply), is_author (1 = author account).
 * Numbers sent for id or coins are read as their decimal text.
 *
 * Written in Java with bean getters so that Kotlin can use both forms: userInfo.isLogin and
 * userInfo.isLogin(), userInfo.vipTime and userInfo.getVipTime().
 */
public class UserInfo {
    private String id = "";
    private String user_name = "";
    private String avatar;
    private String token = "";
    private String coins = "0";
    private long vip_expires_time;
    private long svip_expires_time;
    private int is_first_recharge;
    private int is_author;

    public UserInfo() {
    }

    /** The user id, "" when logged out. */
    public String getId() {
        return id == null ? "" : id;
    }

    public String getUser_name() {
        return user_name == null ? "" : user_name;
    }

    public String getAvatar() {
        return avatar;
    }

    /** The session token the server handed out at login, "" when none. */
    public String getToken() {
        return token == null ? "" : token;
    }

    /** The coin balance as text ("0" when unknown). */
    public String getCoins() {
        // An empty string is treated like null, so coins of "" reads as "0".
        return coins == null || coins.isEmpty() ? "0" : coins;
    }

    public long getVip_expires_time() {
        return vip_expires_time;
    }

    public long getSvip_expires_time() {
        return svip_expires_time;
    }

    /** A user is logged in when he has an id. */
    public boolean isLogin() {
        // A null id reads as "" through getId(), so it also counts as logged out.
        return !getId().isEmpty();
    }

    /** VIP is active while its expiry lies in the future. */
    public boolean isVip() {
        return isActive(vip_expires_time);
    }

    /** SVIP is active while its expiry lies in the future. */
    public boolean isSVip() {
        return isActive(svip_expires_time);
    }

    /** True while the user has never recharged, so first-recharge goods are offered. */
    public boolean isFirstRecharge() {
        return is_first_recharge == 1;
    }

    public boolean is_author() {
        return is_author == 1;
    }

    /** VIP expiry as a date ("" when never opened). */
    public String getVipTime() {
        return formatExpiry(vip_expires_time);
    }

    /** SVIP expiry as a date ("" when never opened). */
    public String getSVipTime() {
        return formatExpiry(svip_expires_time);
    }

    private static boolean isActive(long expiresSeconds) {
        // Seconds become milliseconds before the comparison; for example, an expiry of 100 becomes
        // 100,000 ms. An expiry of 0 therefore reads as inactive, so a never-opened VIP is not
        // active.
        return expiresSeconds * 1000L > System.currentTimeMillis();
    }

    private static String formatExpiry(long expiresSeconds) {
        if (expiresSeconds <= 0L) {
            return "";
        }
        // A new formatter on each call avoids sharing SimpleDateFormat, which is not thread-safe.
        // The date uses the device's default time zone and Locale.US digits.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(expiresSeconds * 1000L));
    }
}
