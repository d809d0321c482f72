/*
 * Keeps an in-memory register of the users in a session: one separately stored ZHUBO entity, a map
 * of up users keyed by xid, and a second xid set filled by addRtcCmd. Audio, video, score and
 * draw-power updates look up the entity and change it in place, returning it, or null if the xid
 * is unknown. Draw power goes to one holder at a time, so opening it for one user closes it on the
 * previous holder. isUserUp needs both a known entity and an earlier addRtcCmd for that xid.
 */
package com.zalrerex.cloudlivepublish.rtc.entity;

import com.zalrerex.cloudlivepublish.rtc.consts.DrawPowerStatus;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class RtcUserCacher {
    private final Map<Integer, RtcUserEntity> upUserEntityMap = new ConcurrentHashMap<>();
    /**
     * Used as a set, because addRtcCmd stores the xid as both key and value.
     */
    private final Map<Integer, Integer> rtcIdMap = new ConcurrentHashMap<>();

    /**
     * xid of the user who currently holds draw power; -1 means no holder.
     */
    private int drawPowerForLastUserXid = -1;

    private RtcUserEntity zhuboEntity;

    /**
     * Example: the holder is 5 and 7 is set to OPEN, so 5's entity is closed and 7 is recorded;
     * setting 7 to CLOSE then resets the holder to -1. Closing a non-holder or reopening the
     * holder changes nothing.
     */
    private void modifyLastUserDrawPower(int xid, int drawPower) {
        if (drawPowerForLastUserXid == xid && drawPower == DrawPowerStatus.CLOSE) {
            drawPowerForLastUserXid = -1;
            return;
        }

        if (drawPowerForLastUserXid != xid && drawPower == DrawPowerStatus.OPEN) {
            // With no holder, this looks up key -1.
            RtcUserEntity entity = upUserEntityMap.get(drawPowerForLastUserXid);
            if (entity != null) {
                entity.setDrawPower(DrawPowerStatus.CLOSE);
            }
            drawPowerForLastUserXid = xid;
        }
    }

    private boolean isZhubo(int xid) {
        return zhuboEntity != null && zhuboEntity.getXid() == xid;
    }

    private void removeRtcId(int xidStr) {
        if (rtcIdMap != null) {
            rtcIdMap.remove(xidStr);
        }
    }

    public void addRtcCmd(int xid) {
        rtcIdMap.put(xid, xid);
    }

    public void addUpUser(RtcUserEntity entity) {
        if (entity == null) return;
        // A later entity with the same xid replaces the earlier one.
        upUserEntityMap.put(entity.getXid(), entity);
    }

    public void addZhuboEntity(RtcUserEntity entity) {
        zhuboEntity = entity;
    }

    public void addUpUserMap(Map<Integer, RtcUserEntity> upList) {
        upUserEntityMap.putAll(upList);
    }

    /**
     * Leaves zhuboEntity and the draw-power holder as they were.
     */
    public void clearAll() {
        clearRtcUpUser();
        rtcIdMap.clear();
    }

    public void clearRtcUpUser() {
        upUserEntityMap.clear();
    }

    public boolean contains(int xid) {
        // Unlike isUserUp, this does not need an rtcIdMap entry.
        return  (zhuboEntity != null && zhuboEntity.getXid() == xid) ||
                (upUserEntityMap != null && upUserEntityMap.containsKey(xid));
    }

    /**
     * ZHUBO comes first, then the up users in the map's iteration order.
     */
    public List<RtcUserEntity> getRtcUserEntityList() {
        List<RtcUserEntity> list = new ArrayList<>();
        if (zhuboEntity != null) {
            list.add(zhuboEntity);
        }
        if (upUserEntityMap != null && !upUserEntityMap.isEmpty()) {
            List<RtcUserEntity> userList = new ArrayList<>(upUserEntityMap.values());
            list.addAll(userList);
        }
        return list;
    }

    public RtcUserEntity getUpUserEntity(int xid) {
        // ZHUBO is checked first so its xid resolves, even though it is not stored in
        // upUserEntityMap.
        if (isZhubo(xid)) {
            return zhuboEntity;
        }
        return upUserEntityMap != null ? upUserEntityMap.get(xid) : null;
    }

    public boolean isUserUp(int xid) {
        return (upUserEntityMap.containsKey(xid) || isZhubo(xid)) && rtcIdMap.containsKey(xid);
    }

    /**
     * Does not touch zhuboEntity or the draw-power holder. Returns null if the xid was not an up
     * user.
     */
    public RtcUserEntity remove(int xid) {
        removeRtcId(xid);
        return upUserEntityMap.remove(xid);
    }


    /**
     * Returns the changed entity, or null when the xid is neither ZHUBO nor an up user.
     */
    public RtcUserEntity updateAudio(int xid, int status) {
        RtcUserEntity entity ;
        if (isZhubo(xid)) {
            entity = zhuboEntity;
            entity.setAudio(status);
            return entity;
        }

        entity = upUserEntityMap.get(xid);
        if (entity != null) {
            entity.setAudio(status);
        }
        return entity;
    }

    public RtcUserEntity updateDrawPower(int xid,int drawPower) {
        // The holder record changes before the lookup, so it moves even for an xid that is missing
        // from the map. ZHUBO is not consulted here.
        modifyLastUserDrawPower(xid, drawPower);

        RtcUserEntity entity = upUserEntityMap.get(xid);
        if (entity != null) {
            entity.setDrawPower(drawPower);
        }
        return entity;
    }

    /**
     * Up users only, so a ZHUBO xid returns null unless it is also in the map.
     */
    public RtcUserEntity updateScore(int xid, int score) {
        RtcUserEntity entity = upUserEntityMap.get(xid);
        if (entity != null) {
            entity.setScore(score);
        }
        return entity;
    }

    public RtcUserEntity updateVideo(int xid, int status) {
        RtcUserEntity entity;
        if (isZhubo(xid)) {
            entity = zhuboEntity;
            entity.setVideo(status);
            return entity;
        }

        entity = upUserEntityMap.get(xid);
        if (entity != null) {
            entity.setVideo(status);
        }
        return entity;
    }
}
