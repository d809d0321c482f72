/*
 * Pairs an int id with a string content value; the only constructor needs both, and the setters
 * can replace either afterwards.
 */
package com.qualatix.yqd_shoppingmall.been;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 玩法项目
 */
@ModuleAnnotation("APP")
public class GameItemEntiy {
    private int gameId;
    private String gameContent;

    /**
     * There is no no-argument constructor, so instances come only from this call.
     */
    public GameItemEntiy(int gameId, String gameContent) {
        this.gameId = gameId;
        this.gameContent = gameContent;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getGameContent() {
        return gameContent;
    }

    public void setGameContent(String gameContent) {
        this.gameContent = gameContent;
    }
}
