// Stand-in for DivKit's com.yandex.div.core.view2.Div2View (the maker's layout renderer, not rebuilt): a FrameLayout host that keeps the variables and errors it is given; the renderer's internal parts (the one-letter fields) are plain slots.
package com.yandex.div.core.view2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Div2View extends FrameLayout {
    public static final int B2 = 0;

    public Object B;
    public Object C;
    /** The transition of state changes, made once by the app and kept here. */
    public Object D;
    public Object E;
    /** The card's action handler, as the app's code reads it. */
    public unnamed.ActionHandlerBase K;
    public boolean X1;
    public Object Y1;
    public Object l;
    public Object n;
    /** The view's pending loads; the app's code cancels and clears them. */
    public ArrayList p = new ArrayList();
    /** The view's tooltip entries; the app's code adds, dismisses and clears them. */
    public ArrayList q = new ArrayList();
    public Object t;
    public Object w;
    public Object w2;
    public Object z2;

    /** The div variables set on this view, by name. */
    public final Map<String, String> variables = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The errors reported on this view. */
    public final List<Throwable> errors = Collections.synchronizedList(new ArrayList<>());
    private String componentName;
    private boolean forceCanvasClipping;
    private boolean visualErrorsEnabled;
    private Object actionHandler;
    private Object divData;

    public Div2View(Context context) {
        this(context, null, 0);
    }

    public Div2View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Div2View(Context context, AttributeSet attrs, int defStyleAttr, int mask, Object marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public void setVariable(String name, String value) {
        variables.put(name, value);
    }

    /** Records an error of the div content. */
    public void J(Throwable error) {
        errors.add(error);
    }

    public void logError(Throwable error) {
        errors.add(error);
    }

    public String getLogId() {
        return componentName != null ? componentName : "";
    }

    public void setComponentName(String name) {
        componentName = name;
    }

    public void setForceCanvasClipping(boolean force) {
        forceCanvasClipping = force;
        setClipChildren(force);
    }

    public boolean getVisualErrorsEnabled() {
        return visualErrorsEnabled;
    }

    public void v(boolean enabled) {
        visualErrorsEnabled = enabled;
    }

    public void setActionHandler(Object handler) {
        actionHandler = handler;
    }

    public Object getActionHandler() {
        return actionHandler;
    }

    /** The div data shown; none is rendered here. */
    @SuppressWarnings("unchecked")
    public <T> T getDivData() {
        return (T) divData;
    }

    /** Drops the content. */
    public void r() {
        divData = null;
        variables.clear();
        removeAllViews();
    }

    public static void c(Div2View view) {
        view.r();
    }

    /** The renderer's parts (none are built here): plain slots the app may fill. */
    public Object div2Component;
    public Object viewComponent;
    public Object errorCollector;
    public Object expressionResolver;
    public Object currentState;
    public Object runtimeStore;
    public Object dataComponent;
    public Object inputFocusTracker;
    public Object viewStateStore;

    public Object getDiv2Component() {
        return div2Component;
    }

    public Object getViewComponent$div() {
        return viewComponent;
    }

    public Object getErrorCollector$div() {
        return errorCollector;
    }

    public Object getExpressionResolver() {
        return expressionResolver;
    }

    public Object getCurrentState() {
        return currentState;
    }

    public Object getRuntimeStore$div() {
        return runtimeStore;
    }

    public Object getDataComponent$div() {
        return dataComponent;
    }

    public Object getInputFocusTracker$div() {
        return inputFocusTracker;
    }

    public Object getViewStateStore$div() {
        return viewStateStore;
    }

    public Context getContext$div() {
        return getContext();
    }

    /** Rebinds the current content: nothing is rendered here, so only the errors are cleared. */
    public void c0() {
        errors.clear();
    }

    /** The content's state: the current state slot. */
    public Object g0() {
        return currentState;
    }

    /** Runs a task against the view. */
    public void k0(kotlin.jvm.functions.Function0<?> task) {
        task.invoke();
    }

    public void t() {
        r();
    }

    /** Shows the div data under the tag (the renderer draws nothing here: the data is kept). */
    public void S(Object data, Object tag) {
        divData = data;
        dataTag = tag;
    }

    /** Shows the card built from the model, under the request's tag. */
    public void d(Object model, Object request) {
        S(model, request);
    }

    /** Updates the data from the repository: the data given becomes the view's data. */
    public static Object U(Div2View view, Object repository, Object data, Object update, int defaults) {
        view.divData = data;
        return kotlin.Unit.INSTANCE;
    }

    private Object dataTag;

    /** The state patches applied so far. */
    private final java.util.Set<Object> appliedPatches = Collections.synchronizedSet(new java.util.HashSet<>());

    /** Whether the state patch has been applied. */
    public boolean H(Object patch) {
        return appliedPatches.contains(patch);
    }

    /** Applies the state patches. */
    public void Z(List<?> patches) {
        appliedPatches.addAll(patches);
    }

    /** Sets a div variable to the value's text. */
    public void X(String name, Object value) {
        variables.put(name, String.valueOf(value));
    }

    /** The visibility actions tracked on this view. */
    public final List<Object> visibilityActions = Collections.synchronizedList(new ArrayList<>());

    /** Tracks a visibility action of the content. */
    public static void D(Div2View view, Object action) {
        view.visibilityActions.add(action);
    }

    /** The actions handled on this view with the reason given for each, as {action, reason} pairs. */
    public final List<Object[]> handledActions = Collections.synchronizedList(new ArrayList<>());

    /** Handles an action of the content for the reason given (the action is kept with its reason). */
    public void C(Object action, String reason, Object resolver) {
        handledActions.add(new Object[] {action, reason});
    }

    /** The layout results handed to the view, the last one last. */
    public final List<Object> layoutResults = Collections.synchronizedList(new ArrayList<>());

    /** Binds a layout result (nothing is drawn here: the result is kept). */
    public static void e(Div2View view, Object layoutResult) {
        view.layoutResults.add(layoutResult);
    }

    /** Tells the view that the layout result was applied. */
    public void M(Object layoutResult) {
        layoutResults.remove(layoutResult);
    }

    /** Rebinds the data (nothing is drawn here: the data is kept). */
    public void f0(Object data) {
        divData = data;
    }
}
