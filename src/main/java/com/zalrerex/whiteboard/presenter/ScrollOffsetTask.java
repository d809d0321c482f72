package com.zalrerex.whiteboard.presenter;

/**
 * Scrolls the board to the stored offset once the layout has settled.
 */
final class ScrollOffsetTask implements Runnable {
    private final WhiteboardPresenter presenter;
    private final int scrollHeight;

    /**
     * @param index the page the offset was stored for; the board scrolls whatever page shows
     */
    ScrollOffsetTask(WhiteboardPresenter presenter, float index, int scrollHeight) {
        this.presenter = presenter;
        this.scrollHeight = scrollHeight;
    }

    @Override
    public void run() {
        presenter.contentView.scrollTo(0, scrollHeight);
        presenter.scrollYTo(scrollHeight);
    }
}
