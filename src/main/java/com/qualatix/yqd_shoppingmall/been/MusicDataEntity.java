/*
 * Holds one music entry's name, time, number, address and display name as strings, plus an int id
 * and a boolean flag, each with its own accessors.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class MusicDataEntity {

        private String music_name;
        /**
         * The constructor does not set this flag, so it starts false, and only setCick changes it.
         */
        private boolean isCick;
        private String music_time;
        private String number;
        private String music_address;
        private String music_show_name;
        /**
         * Also left out of the constructor, so it stays 0 until setMusicid is called.
         */
        private int musicid;

        public int getMusicid() {
                return musicid;
        }

        public void setMusicid(int musicid) {
                this.musicid = musicid;
        }

        /**
         * Declaring this constructor removes Java's implicit no-argument constructor, so every
         * instance must be given these five strings. Null arguments are accepted and stored as
         * they are.
         */
        public MusicDataEntity(String music_name, String music_time, String number, String music_address, String music_show_name) {
                this.music_name = music_name;
                this.music_time = music_time;
                this.number = number;
                this.music_address = music_address;
                this.music_show_name = music_show_name;
        }

        public String getMusic_show_name() {
                return music_show_name;
        }

        public void setMusic_show_name(String music_show_name) {
                this.music_show_name = music_show_name;
        }

        public String getNumber() {
                return number;
        }

        public void setNumber(String number) {
                this.number = number;
        }

        public String getMusic_address() {
                return music_address;
        }

        public void setMusic_address(String music_address) {
                this.music_address = music_address;
        }

        public String getMusic_name() {
                return music_name;
        }

        public void setMusic_name(String music_name) {
                this.music_name = music_name;
        }

        public String getMusic_time() {
                return music_time;
        }

        public void setMusic_time(String music_time) {
                this.music_time = music_time;
        }

        /**
         * The getter is named isCick after the field, while the setter drops the "is" prefix and
         * becomes setCick.
         */
        public boolean isCick() {
                return isCick;
        }

        public void setCick(boolean cick) {
                isCick = cick;
        }
}
