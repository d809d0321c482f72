/*
 * Holds one music entry. Its text fields are set once through the six-argument constructor, and no
 * setter touches them afterwards. The only state that changes later is the isCick flag, through
 * setCick.
 */
package com.qualatix.yqd_shoppingmall.Marketing.bean;

public class MusicDataEntity {
    /**
     * Returns the id field, the last constructor argument.
     */
    public String getMusicid() {
        return id;
    }

    private String id;
    /**
     * All six parameters are Strings, so swapping two, e.g. music_name and music_show_name, still
     * compiles but stores the wrong values; argument order must match exactly.
     */
    public MusicDataEntity(String music_name, String music_time, String number, String music_address, String music_show_name, String id) {
        this.music_name = music_name;
        this.music_time = music_time;
        this.number = number;
        this.music_address = music_address;
        this.music_show_name = music_show_name;
        this.id = id;
    }

    public String getMusic_show_name() {
        return music_show_name;
    }

    public String getMusic_address() {
        return music_address;
    }


    public String getMusic_name() {
        return music_name;
    }

    public String getMusic_time() {
        return music_time;
    }


    private String music_name;
    private String music_time;
    private String number;
    /**
     * Starts false and changes only through setCick.
     */
    private boolean isCick;
    private String music_address;
    private String music_show_name;

    public boolean isCick() {
        return isCick;
    }

    public void setCick(boolean cick) {
        this.isCick = cick;
    }
}
