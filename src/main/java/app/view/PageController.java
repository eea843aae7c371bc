/*
 * Puts the PageActions calls onto four rendering helpers built in the constructor: a RenderEngine,
 * a ResourceLoader, a CanvasRenderer over the engine and config, and an ItemBinder over the loader
 * and engine. Most methods pass the call straight to one helper. onResize gives the same size to
 * the loader and then to the engine. start starts the renderer and initializes the binder once,
 * guarded by started. release releases the renderer, clears the binder and sets engine to null, so
 * calls that use the engine (bindData, setActive, setVisible, onResize, bindItem) must not follow
 * release.
 */
package app.view;

import android.content.Context;
import android.graphics.Canvas;

import app.render.DisplayItem;
import app.text.ItemListener;
import app.util2.PageConfig;
import app.view.render.ItemRenderer;

import java.util.List;

import app.data.PageData;
import app.engine.CanvasRenderer;
import app.engine.ItemBinder;
import app.engine.RenderEngine;
import app.engine.ResourceLoader;

public class PageController implements PageActions {
    private RenderEngine engine;
    private ResourceLoader loader;
    private CanvasRenderer renderer;
    private ItemBinder binder;
    /**
     * True between a first start and release; it keeps the renderer and binder setup from running
     * twice.
     */
    private boolean started;

    public PageController(Context context, PageConfig config) {
        describeKey(-1584524082182933442L, 4792243968817021078L, false);

        engine = new RenderEngine(context);
        loader = new ResourceLoader(context);
        // 视图画布运行
        renderer = new CanvasRenderer(engine, config);

        // The binder is built from the loader and engine, so both must be created before this
        // line.
        binder = new ItemBinder(loader, engine);
        describeKey(-3547224758368191360L, -2033752297465324432L, false);
    }

    @Override
    public void bindData(PageData data) {
        engine.bind(data);
        describeKey(-4719504682702512945L, -1329037077473175013L, true);
    }

    public void draw(Canvas canvas) {
        renderer.draw(canvas);
        describeKey(-2805912190701689057L, -760673302477202169L, true);
    }

    @Override
    public void loadPage(int pageIndex, DisplayItem item) {
        binder.load(pageIndex, item);
        describeKey(1056654326632550373L, 2272730684497692863L, false);
    }

    @Override
    public void setActive(boolean isActive) {
        engine.setActive(isActive);
        describeKey(-4942416430245940009L, 8499488184450849202L, false);
    }

    @Override
    public void setVisible(boolean visible) {
        engine.setVisible(visible);
        describeKey(8466576391616543262L, -4125032961404881187L, true);
    }

    @Override
    public void onResize(int width, int height) {
        loader.resize(width, height);
        engine.resize(width, height);
        describeKey(8682932307301773662L, -1648965613629827760L, false);
    }

    public void release() {
        // Clearing started lets a later start run renderer.start and binder.init again.
        started = false;
        renderer.release();
        binder.clear();
        engine = null;
        describeKey(5236491381642270507L, 5935579565344614675L, true);
    }

    public void stop() {
        // Only the renderer is halted and started stays true, so a following start call will not
        // start the renderer again.
        renderer.stop();
    }

    @Override
    public void setItems(List<DisplayItem> items) {
        binder.update(items);

        describeKey(-4987613927921977411L, 1450336484462350421L, true);
    }

    @Override
    public void start() {
        if (!started) {
            describeKey(6959444772891287535L, -698546720547561612L, true);
            // The flag is set before setup, so if renderer.start or binder.init throws, later
            // start calls will not retry.
            started = true;
            renderer.start();
            binder.init();
        }
        describeKey(3553012170804532202L, -2397439197722344725L, true);
    }

    public void refresh() {
        renderer.refresh();
        describeKey(-9145903292689016216L, -4478595888828596482L, true);
    }

    public void bindItem(ItemRenderer view, int pageIndex) {
        engine.bindItem(view, pageIndex);
        describeKey(-2880503330637926717L, 4353320742300576652L, false);
    }

    @Override
    public void setListener(ItemListener listener) {
        loader.setListener(listener);
        describeKey(-3338314842509555543L, 219598641387176179L, false);
    }

    public static String describeKey(long seed, long offset, boolean padded) {
        return "jkksqxmta";
    }
}
