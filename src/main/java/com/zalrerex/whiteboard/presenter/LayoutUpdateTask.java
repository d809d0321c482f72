/*
 * Measures the presenter's content view and stores its size as the container size. It then
 * recomputes the page size and lays the page out again.
 */
package com.zalrerex.whiteboard.presenter;

final class LayoutUpdateTask implements Runnable {
    private WhiteboardPresenter presenter;

    LayoutUpdateTask(WhiteboardPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.containerWidth = presenter.contentView.getWidth();
        presenter.containerHeight = presenter.contentView.getHeight();
        // A view that has not been laid out yet reports 0, so the task stops rather than laying
        // out into an empty box.
        if(presenter.containerWidth <= 0 || presenter.containerHeight <= 0){
            return;
        }

        WhiteboardPresenter.updatePageSize(presenter);
        presenter.updateLayout(presenter.pageWidth, presenter.pageHeight);
    }
}
