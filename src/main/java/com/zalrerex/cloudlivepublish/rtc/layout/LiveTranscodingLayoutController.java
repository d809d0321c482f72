/*
 * Maintains the users mixed into one Agora LiveTranscoding canvas and re-lays it out after every
 * change. The host, uid 1, is placed first at construction. addUser fills up to nine slots and
 * queues the rest in arrival order, removeUser promotes the oldest queued user into a freed slot,
 * and close keeps only the host. Each change ends in updateLayout, which lets the current
 * strategy, grid or side by side as chosen from the stream mode, rewrite every user's rectangle
 * before the list is handed to the transcoding object.
 */
package com.zalrerex.cloudlivepublish.rtc.layout;

import com.zalrerex.cloudlivepublish.rtc.entity.VideoProfile;
import com.alberio.muf.plugin.ModuleAnnotation;

import io.agora.rtc.live.LiveTranscoding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 转码布局管理
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class LiveTranscodingLayoutController {
    /**
     * Matches the nine cells of the grid layout; once userList holds this many, further users wait
     * in tempQueue.
     */
    private static final int MAX_NUM = 9;
    private static final int DEFAULT_WIDTH = 480;
    private static final int DEFAULT_HEIGHT = 360;
    private static final int VIDEO_BITRATE = 200;
    /**
     * DOUBLE and DOUBLE_AUTO_UP select the side-by-side layout; every other value selects the
     * grid.
     */
    private static final int STREAM_MODE_MULTI = 1;
    private static final int STREAM_MODE_DOUBLE = 2;
    private static final int STREAM_MODE_AUTO_UP = 3;//自动上麦
    private static final int STREAM_MODE_DOUBLE_AUTO_UP = 4;//自动上麦

    /**
     * Users on the canvas in slot order; strategies position by index, so the host added first in
     * initProfile holds index 0.
     */
    private ArrayList<LiveTranscoding.TranscodingUser> userList = new ArrayList<>(MAX_NUM);
    /**
     * Overflow users in arrival order; addExtraUser takes from the head when a slot frees up.
     */
    private ConcurrentLinkedQueue<LiveTranscoding.TranscodingUser> tempQueue = new ConcurrentLinkedQueue<>();

    private LiveTranscoding transcoding;
    private TranscodingLayoutStrategy transcodingLayoutStrategy;
    private int width;
    private int height;
    private int streamMode = STREAM_MODE_MULTI;
    private int smallType = STREAM_MODE_AUTO_UP;

    public LiveTranscodingLayoutController(VideoProfile profile, int streamMode) {
        // Must be set before initProfile, which reads streamMode to pick the strategy.
        this.streamMode = streamMode;
        initProfile(profile);
    }

    private void addExtraUser(){
        if(userList != null && tempQueue != null){
            if(tempQueue.isEmpty()){
                return;
            }
            userList.add( tempQueue.poll());
        }
    }

    private void clearUpUser() {
        if(userList == null || userList.isEmpty()){
            return;
        }
        if(userList.size() == 1){
            return;
        }
        Iterator<LiveTranscoding.TranscodingUser> iterator = userList.iterator();
        while (iterator.hasNext()) {
            LiveTranscoding.TranscodingUser user = iterator.next();
            if (user.uid != 1) {
                iterator.remove();
            }
        }
        tempQueue.clear();
    }

    private LiveTranscoding.TranscodingUser createTranscodingUser(int uid){
        // Null only before initProfile creates transcoding; after construction each call yields a
        // new user carrying just the uid.
        if(transcoding == null){
            return null;
        }
        LiveTranscoding.TranscodingUser transcodingUser = new LiveTranscoding.TranscodingUser();
        transcodingUser.uid = uid;
        return transcodingUser;
    }

    private void initProfile(VideoProfile profile) {
        transcoding = new LiveTranscoding();
        width = profile != null && profile.getAspectRatio() != null && profile.getAspectRatio().getW() != 0 ? profile.getAspectRatio().getW() : DEFAULT_WIDTH;
        height = profile != null && profile.getAspectRatio() != null && profile.getAspectRatio().getH() != 0 ? profile.getAspectRatio().getH() : DEFAULT_HEIGHT;
        transcoding.width = width;
        transcoding.height = height;
        // Example: a null profile gives a 480x360 canvas at 200 kbps.
        transcoding.videoBitrate = profile != null && profile.getKbps() != 0 ? profile.getKbps() : VIDEO_BITRATE;
        // Added before the first layout so the host takes index 0: the centre cell in the grid,
        // the left half in double mode.
        userList.add(createTranscodingUser(1));//主持人
        int type = streamMode == STREAM_MODE_DOUBLE || streamMode == STREAM_MODE_DOUBLE_AUTO_UP ? TransCodingLayoutFactory.DOUBLE : TransCodingLayoutFactory.MULTI;
        transcodingLayoutStrategy = TransCodingLayoutFactory.create(type, width, height);
        updateLayout();
    }

    /**
     * Searches userList only; a uid waiting in tempQueue is not found, so addUser can queue it
     * again.
     */
    private boolean isContains(int uid){
        if(userList == null){
            return false;
        }
        if(userList.isEmpty()){
            return false;
        }
        boolean contains = false;
        Iterator<LiveTranscoding.TranscodingUser> iterator = userList.iterator();
        while (iterator.hasNext()){
            LiveTranscoding.TranscodingUser user = iterator.next();
            if (user.uid == uid) {
                contains = true;
                break;
            }
        }
        return contains;
    }

    private void remove(int uid){
        if(userList == null){
            return;
        }
        if(userList.isEmpty()){
            return;
        }
        Iterator<LiveTranscoding.TranscodingUser> iterator = userList.iterator();
        while (iterator.hasNext()) {
            LiveTranscoding.TranscodingUser user = iterator.next();
            if (user.uid == uid) {
                iterator.remove();
                break;
            }
        }
    }

    private void updateLayout(){
        if(transcodingLayoutStrategy == null){
            return;
        }
        if(userList == null){
            return;
        }
        // The strategies rewrite the entries' x, y, width and height in place, so the returned
        // list is not needed.
        transcodingLayoutStrategy.updateLayout(userList);
        transcoding.setUsers(userList);
    }

    /**
     * 添加用户，在转码窗口满时超出的用户将被存储在一个队列中，当有用户下麦后，按先进先出顺序加入转码布局中
     * @param uid 添加的用户id
     */
    public synchronized void addUser(int uid){
        if(transcoding == null){
            return;
        }
        if(isContains(uid)){//如果在已存在队列中，提前直接退出
            return;
        }
        // Example: the host plus eight guests fill all nine slots, so a tenth uid goes to
        // tempQueue and is not drawn until someone in the layout is removed.
        if(userList.size() >= MAX_NUM){
            tempQueue.add(createTranscodingUser(uid));
        }else{
            userList.add(createTranscodingUser(uid));
        }
        updateLayout();
    }

    /**
     * Drops every guest and the queue, keeping uid 1, which then fills the whole canvas.
     */
    public void close(){
        clearUpUser();
        updateLayout();
    }

    /**
     * The same object updateLayout keeps passing users to, so later changes show up through it.
     */
    public LiveTranscoding getLiveTranscoding(){
        return transcoding;
    }

    /**
     * Clears both collections, host included, without re-laying out; a later addUser lays out only
     * users added after this call.
     */
    public void release(){
        userList.clear();
        tempQueue.clear();
    }

    /**
     * 移除用户，移除后会将临时队列中的第一个用户添加进布局窗口
     * @param uid 移除的用户id
     */
    public synchronized void removeUser(int uid){
        if(transcoding == null){
            return;
        }
        // The oldest queued user is promoted only when uid was in the layout; otherwise uid is
        // dropped from the queue.
        if(isContains(uid)){
            remove(uid);
            addExtraUser();
        }else{
            // Unlike remove, this loop does not stop at the first match, so every queued copy of
            // uid is dropped.
            Iterator<LiveTranscoding.TranscodingUser> iterator = tempQueue.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().uid == uid) {
                    iterator.remove();
                }
            }
        }
        updateLayout();
    }

    public void setSmallType(int smallType){
        this.smallType = smallType;
    }

    /**
     * 切换布局方式
     * @param streamMode 切换的布局模式
     */
    public void setStreamMode(int streamMode){
        if(this.streamMode == streamMode){
            return;
        }
        this.streamMode = streamMode;
        int type = streamMode == STREAM_MODE_DOUBLE || streamMode == STREAM_MODE_DOUBLE_AUTO_UP ? TransCodingLayoutFactory.DOUBLE : TransCodingLayoutFactory.MULTI;
        transcodingLayoutStrategy = TransCodingLayoutFactory.create(type, width, height);
        updateLayout();
    }

    public synchronized void setUserConfigExtraInfo(String extend) {
        if(transcoding == null){
            return;
        }
        transcoding.userConfigExtraInfo = extend;
    }

}
