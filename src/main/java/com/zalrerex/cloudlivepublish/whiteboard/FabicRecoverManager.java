/*
 * Keeps whiteboard recovery state in static fields and persists it in a KeyValueStore named
 * "fabric" under the key "fabricBean". saveBean collects writes such as the doc url, current page,
 * scroll positions and the document-to-whiteboard page map. Every save call writes the whole bean
 * back. recoverBean is loaded lazily from the store, cloned, and read by the getters, which return
 * null, an empty string or false when nothing is stored. init must run before any save, because
 * persisting uses the store without a null check.
 */
package com.zalrerex.cloudlivepublish.whiteboard;

import android.content.Context;

import com.zalrerex.cloudlivepublish.util.AvatarHelper;
import com.zalrerex.cloudlivepublish.utils.KeyValueStore;
import com.zalrerex.cloudlivepublish.model.bean.DocDetailBean;
import com.zalrerex.cloudlivepublish.model.bean.FabricDataRecoverBean;
import com.zalrerex.whiteboard.model.PageBean;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 电子白板的记录、初始化、恢复操作
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class FabicRecoverManager {
    /**
     * Holds the application context taken in init, not the caller's own context.
     */
    private static Context appContext;
    private static KeyValueStore keyValueStore;

    /**
     * Write-side bean. It survives reset and is dropped only by clear.
     */
    private static FabricDataRecoverBean saveBean;
    /**
     * Read-side cache. It is loaded once and kept until clear or reset sets it to null.
     */
    private static FabricDataRecoverBean recoverBean;
    /**
     * Set by getPageBeanList to the document pid of the last map entry it visits.
     */
    public static int lastWhiteboardPid = -1;//记录最后一个黑板页
    public static boolean saveRecoverData;

    private static void ensureSaveBean() {
        if (saveBean == null) {
            saveBean = new FabricDataRecoverBean();
        }
    }

    /**
     * Loads from the store only while recoverBean is null. If nothing is stored, it stays null and
     * the next call tries again.
     */
    private static FabricDataRecoverBean loadRecoverBean() {
        if (keyValueStore == null) {
            return null;
        }
        if (recoverBean == null) {
            try {
                FabricDataRecoverBean bean = (FabricDataRecoverBean) keyValueStore.get("fabricBean");
                if (bean != null) {
                    // Edits such as removePid apply to this clone in recoverBean and are not
                    // written back to the store.
                    recoverBean = (FabricDataRecoverBean) bean.clone();
                }
            } catch (CloneNotSupportedException e) {
                // If cloning fails, recoverBean stays null and the getters report that there is no
                // data.
                e.printStackTrace();
            }
        }
        return recoverBean;
    }

    private static void persistSaveBean() {
        // Needs keyValueStore to be set by init. It always stores the entire saveBean, not only
        // the changed field.
        keyValueStore.put("fabricBean", saveBean);
    }

    /**
     * 清除白板恢复数据
     */
    public static void clear() {
        // The in-memory state is cleared before the store check, so it is reset even if init never
        // ran.
        saveBean = null;
        lastWhiteboardPid = -1;
        recoverBean = null;
        if (keyValueStore == null) {
            return;
        }
        keyValueStore.remove("fabricBean");
    }

    /**
     * 获取白板文档的url
     */
    public static String getDocUrl() {
        loadRecoverBean();
        if (recoverBean == null) {
            return "";
        }
        return recoverBean.getDocUrl();
    }

    /**
     * 获取白板文档页数据
     */
    public static List<PageBean> getPageBeanList(DocDetailBean docDetailBean) {
        // Whiteboard pages go before the document pages, in the map's iteration order. Example:
        // map {3→1, 5→2} iterating 3 then 5, with doc pages [a, b], gives [wb(pid 3, wbPid 1),
        // wb(pid 5, wbPid 2), a, b], and lastWhiteboardPid becomes 5.
        Map<Integer, Integer> whiteboardMap = getWhiteboardMap();//获取黑板记录的数据Map
        List<PageBean> pageBeanList = AvatarHelper.getPageBeanList(docDetailBean);//获取文档页数据
        // With no recorded whiteboard pages, the document list is returned unchanged and
        // lastWhiteboardPid is left as it was.
        if (whiteboardMap == null || whiteboardMap.isEmpty()) {
            return pageBeanList;
        }

        List<PageBean> temp = new ArrayList<>();
        for (Map.Entry<Integer, Integer> entry : whiteboardMap.entrySet()) {
            int pid = entry.getKey();
            int wbPid = entry.getValue();

            lastWhiteboardPid = pid;

            // Only wbPid and pid are set for a whiteboard page; the other constructor arguments
            // are null.
            PageBean pageBean = new PageBean(null, null, null, wbPid);
            pageBean.setPid(pid);
            temp.add(pageBean);
        }
        pageBeanList.addAll(0, temp);
        return pageBeanList;
    }

    /**
     * 获取滚动的Y轴的位置map
     */
    public static Map<Integer, Float> getScrollYMap() {
        loadRecoverBean();
        if (recoverBean == null) {
            return null;
        }
        return recoverBean.getScrollYMap();
    }

    /**
     * 获取黑板页面的map
     */
    public static Map<Integer, Integer> getWhiteboardMap() {
        loadRecoverBean();
        if (recoverBean == null) {
            return null;
        }
        return recoverBean.getWhiteboardMap();
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        // The store is created only once; later init calls only refresh appContext and make sure
        // saveBean exists.
        if (keyValueStore == null) {
            keyValueStore = KeyValueStore.getInstance(appContext, "fabric");
        }
        ensureSaveBean();
    }

    /**
     * 是否包含开启允许黑板时的页码
     */
    public static boolean isContain(int pid) {
        loadRecoverBean();
        if (recoverBean == null) {
            return false;
        }
        return recoverBean.containPageId(pid);
    }

    /**
     * 移除记录的pid
     */
    public static void removePid(int pid) {
        // Only changes a recoverBean that is already loaded. It neither loads from the store nor
        // persists the change.
        if (recoverBean == null) return;
        recoverBean.removePid(pid);
    }

    /**
     * 重新设置
     */
    public static void reset() {
        // Unlike clear, this keeps saveBean and the stored data. The next getter reloads
        // recoverBean from the store.
        lastWhiteboardPid = -1;
        recoverBean = null;
    }

    /**
     * 保存文档url
     */
    public static void saveDocUrl(String url) {
        // Creates saveBean if it is missing, then persists the whole bean after the change.
        ensureSaveBean();
        saveBean.addDocUrl(url);

        persistSaveBean();
    }

    /**
     * 存储当前页码
     */
    public static void savePid(int pid) {
        ensureSaveBean();
        saveBean.addCurrentPageId(pid);

        persistSaveBean();
    }

    /**
     * 存储当前页面的上下的滚动位置值
     *
     * @param pid        当前页的页码
     * @param percentage 页码的滚动位置的百分比
     */
    public static void saveScrollY(int pid, float percentage) {
        ensureSaveBean();
        saveBean.addScrlloY(pid, percentage);//添加当前页码-百分比

        persistSaveBean();
    }

    /**
     * 保存黑板页码
     *
     * @param pid 文档页码
     * @param wbPid  黑板页码
     */
    public static void saveWhiteboardPid(int pid, int wbPid) {
        ensureSaveBean();
        saveBean.addWhiteboardPid(pid, wbPid);

        persistSaveBean();
    }
}
