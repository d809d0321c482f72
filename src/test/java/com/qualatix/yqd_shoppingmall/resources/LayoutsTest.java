/*
 * Checks every layout resource and every ButterKnife view binder under Robolectric, using a bare
 * AppCompatActivity with the app theme so that AppCompat attributes resolve. One test inflates
 * each R.layout field and gathers every failure before asserting once, so a run lists all broken
 * layouts. The other finds $$ViewBinder sources under src/main/java, loads each compiled binder
 * and binds it against the layouts its host class's source names. It relies on names to pull
 * R.layout and R.id references out of source text. Both tests assert a minimum count, so a run
 * that finds nothing cannot pass.
 */
package com.qualatix.yqd_shoppingmall.resources;

import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /** Every layout of the app inflates in an AppCompat-themed activity: no missing class, attribute or resource. */
    @Test
    public void everyLayoutInflates() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup creates the activity, so inflation sees the app's theme.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        // Each public static field of R.layout is one layout id, read by reflection.
        Field[] layouts = R.layout.class.getFields();
        for (Field f : layouts) {
            try {
                inflater.inflate(f.getInt(null), new FrameLayout(activity), true);   // attached, so <merge> layouts inflate too
            } catch (Throwable t) {
                // Walks down to the deepest cause, which is reported after the outer exception
                // when it differs from it.
                Throwable cause = t;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(f.getName() + ": " + t + (cause == t ? "" : " <- " + cause));
            }
        }
        // A floor on the count, so an empty or wrong R.layout cannot make the test pass.
        assertTrue("no layouts found", layouts.length > 800);
        assertTrue(failures.size() + " of " + layouts.length + " layouts do not inflate:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    /**
     * Each $$ViewBinder binds its fields in one of the layouts that its class's source names and that hold all
     * the ids it binds (others are items or popups that reuse an id): a view of another type than the field's
     * fails the bind with a ClassCastException.
     */
    @Test
    public void boundViewsHaveTheFieldTypes() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        // Unsafe is reached by reflection so that target instances can be created without running
        // any constructor.
        Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
        List<Path> binders;
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            // Collected first, so the directory walk's stream is closed before the files are read.
            binders = files.filter(p -> p.toString().endsWith("$$ViewBinder.java")).collect(Collectors.toList());
        }
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (Path file : binders) {
            String source = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
            Matcher pkg = Pattern.compile("package ([\\w.]+);").matcher(source);
            // The binder's class name is its package plus the file name without .java:
            // Foo$$ViewBinder.java in package a.b gives a.b.Foo$$ViewBinder.
            pkg.find();
            String name = file.getFileName().toString();
            Class<?> binder;
            try {
                binder = Class.forName(pkg.group(1) + "." + name.substring(0, name.length() - 5));
            } catch (ClassNotFoundException outOfTheBuild) {
                // Sources with no compiled class are skipped and not counted.
                continue;
            }
            @SuppressWarnings("unchecked")
            ButterKnife.ViewBinder<Object> bind = (ButterKnife.ViewBinder<Object>) binder.getDeclaredConstructor().newInstance();
            // The target type is the bound of the binder's first type parameter, which is the
            // class whose fields it fills.
            Class<?> target = (Class<?>) binder.getTypeParameters()[0].getBounds()[0];
            // The host source is the path cut at the first $ plus .java, so Foo$$ViewBinder.java
            // gives Foo.java; its R.layout references are the candidate layouts.
            String host = new String(Files.readAllBytes(Paths.get(file.toString().substring(0, file.toString().indexOf('$')) + ".java")),
                    StandardCharsets.UTF_8);
            List<String> wrong = new ArrayList<>();
            boolean bound = false;
            for (String layout : names(host, "layout")) {
                View root = LayoutInflater.from(activity).inflate(R.layout.class.getField(layout).getInt(null), new FrameLayout(activity), true);
                // A layout is tried only if it holds every id the binder uses; layouts missing
                // one, such as items reusing an id, are passed over.
                boolean holdsAll = true;
                for (String id : names(source, "id")) {
                    holdsAll &= root.findViewById(R.id.class.getField(id).getInt(null)) != null;
                }
                try {
                    if (holdsAll) {
                        // Binding into a fresh target casts each found view to its field's type,
                        // which throws ClassCastException on a mismatch.
                        bind.bind(ButterKnife.Finder.VIEW, unsafe.allocateInstance(target), root);
                        bound = true;
                    }
                } catch (ClassCastException e) {
                    wrong.add(layout + " for " + target.getSimpleName() + ": " + e.getMessage());
                }
            }
            // A binder counts as checked when any candidate layout bound it.
            checked += bound ? 1 : 0;
            if (!bound) {
                // Cast failures are reported only if no layout bound. A binder with no layout
                // holding all its ids adds no failure and is not counted.
                failures.addAll(wrong);
            }
        }
        assertTrue("no bindings checked", checked > 500);
        assertTrue(failures.size() + " layouts bind a view of another type:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Returns each distinct name that follows R.<kind>. in the text, in first-seen order: R.id.a,
     * R.id.b, R.id.a gives a, b. The regex also matches inside longer qualified names that end in
     * R.<kind>.
     */
    private static List<String> names(String source, String kind) {
        List<String> found = new ArrayList<>();
        Matcher m = Pattern.compile("R\\." + kind + "\\.(\\w+)").matcher(source);
        while (m.find()) {
            if (!found.contains(m.group(1))) {
                found.add(m.group(1));
            }
        }
        return found;
    }
}
