/*
 * Keeps whiteboard drawings per page, with one list per int key (pptTotal) for shown drawings and
 * one for undo history. Lists are created on first access as CopyOnWriteArrayList and stored in
 * SparseArrayCompat maps. Every write goes through updateDrawable, which matches entries by id. A
 * drawing with a known id replaces the old entry in the same place, and a drawing whose
 * getIsShow() is false removes it. addDrawData breaks a CDrawableGroup into its members, while
 * addUndoDrawData stores the group as one entry.
 */
package com.zalrerex.whiteboard.model;

import android.support.v4.util.SparseArrayCompat;

import com.zalrerex.whiteboard.drawable.CDrawable;
import com.zalrerex.whiteboard.drawable.CDrawableGroup;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 白板数据维护类
 */
public class DrawDataCacher {

    private SparseArrayCompat<List<CDrawable>> whiteboardDrawData;
    private SparseArrayCompat<List<CDrawable>> tempDrawData;
    private final SparseArrayCompat<List<CDrawable>> undoDrawData;
    private final SparseArrayCompat<List<CDrawable>> pendingDrawData;

    public DrawDataCacher(){
        whiteboardDrawData = new SparseArrayCompat<>();
        tempDrawData = new SparseArrayCompat<>();
        undoDrawData = new SparseArrayCompat<>();
        pendingDrawData = new SparseArrayCompat<>();
    }

    /**
     * 添加画笔，刷新到List里面
     * @param pptTotal 白板唯一标识
     * @param data 画笔数据
     */
    public boolean addDrawData(int pptTotal, CDrawable data){
        // Null input stores nothing and returns false; this is the only case that reports failure.
        if(data == null){
            return false;
        }

        List<CDrawable> list = getWhiteboardDrawData(pptTotal);
        // Each member of a group is matched by id on its own, so the group object never enters the
        // list. A group with a null member list adds nothing but still returns true.
        if(data instanceof CDrawableGroup) {
            List<CDrawable> drawablesList = ((CDrawableGroup) data).getDrawablesList();
            if(drawablesList != null){
                for(CDrawable drawable : drawablesList){
                    updateDrawable(drawable, list);
                }
            }
        }else {
            updateDrawable(data, list);
        }
        return true;
    }

    /**
     * 为各个白板保存对应的撤销List
     * @param pptTotal  白板唯一标识
     * @param data 画笔数据
     */
    public boolean addUndoDrawData(int pptTotal, CDrawable data) {
        // Always returns true, even when data is null, because updateDrawable silently ignores
        // null. The undo list for the key is still created.
        updateDrawable(data, getUndoWhiteboardDrawData(pptTotal));
        return true;
    }

    /**
     * 获取一页的撤销历史记录缓存
     * @param pptTotal 白板唯一标识
     */
    public List<CDrawable> getUndoWhiteboardDrawData(int pptTotal) {
        List<CDrawable> list = undoDrawData.get(pptTotal);
        // Created on first access, so callers never get null. Iterating the copy-on-write list
        // while it is being changed does not throw ConcurrentModificationException.
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            undoDrawData.put(pptTotal, list);
        }
        return list;
    }

    /**
     * 添加元素的底层方法
     */
    private static void updateDrawable(CDrawable drawable, List<CDrawable> list) {
        if(drawable == null || list == null){
            return;
        }
        // Position is kept on replace. With [a,b,c], an update of b with the same id removes index
        // 1 and reinserts there, giving [a,b',c]. If b' is hidden the result is [a,c]. A new id is
        // appended.
        int index=-1;
        for(int i=0;i<list.size();i++){
            CDrawable item=list.get(i);
            // Every stored item must have a non-null id, or this equals call throws.
            if(item.getId().equals(drawable.getId())){
                list.remove(item);
                index = i;
                break;
            }
        }
        if (drawable.getIsShow()) {
            if (index == -1) {
                list.add(drawable);
            } else {
                list.add(index, drawable);
            }
        }
    }

    /**
     * 获取对应白板的缓存数据
     * @param pptTotal 白板唯一标识
     * @return 返回对应白板的缓存数据
     */
    public List<CDrawable> getWhiteboardDrawData(int pptTotal) {
        List<CDrawable> list = whiteboardDrawData.get(pptTotal);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            whiteboardDrawData.put(pptTotal, list);
        }
        return list;
    }

}
