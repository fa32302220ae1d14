package r0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Stand-in for the minified ComposerImpl: hands every call on to the real composer. Fields S
 * (inserting) and T (compositeKeyHashCode) are refreshed after each group call.
 */
public final class s_2 implements o_2 {
    private final Composer c;
    public boolean S;
    public long T;
    /** The applier. */
    public final a1.h_2 a;
    private s_2(Composer c) { this.c = c; a = new a1.h_2(c.getApplier()); sync(); }
    public static s_2 of(Composer c) { return c instanceof s_2 ? (s_2) c : new s_2(c); }
    /** A composable lambda for real Compose that runs content with the wrapped composer. */
    public static kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> fn(kotlin.jvm.functions.Function2 content) {
        return (rc, ch) -> { content.invoke(of(rc), ch); return kotlin.Unit.INSTANCE; };
    }
    /** Runs a content lambda with the wrapped composer. A plain cast: a z0.d_2 is both a two- and a three-argument lambda. */
    @SuppressWarnings("unchecked")
    public static Object call(Object f, Composer c, int changed) { return ((kotlin.jvm.functions.Function2<Object, Object, Object>) f).invoke(of(c), changed); }
    @SuppressWarnings("unchecked")
    public static Object call(Object f, Object scope, Composer c, int changed) { return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) f).invoke(scope, of(c), changed); }
    private void sync() { S = c.getInserting(); T = c.getCompositeKeyHashCode(); }
    public boolean E() { return c.getSkipping(); }
    public void V() { c.skipToGroupEnd(); }
    public void a0(int key) { c.startReplaceGroup(key); sync(); }
    public void p(boolean node) { if (node) c.endNode(); else c.endReplaceGroup(); sync(); }
    public s_2 b0(int key) { c.startRestartGroup(key); sync(); return this; }
    public t1_2 t() { ScopeUpdateScope s = c.endRestartGroup(); sync(); return s == null ? null : new t1_2(s); }
    public void d0() { c.startReusableNode(); sync(); }
    public void k(kotlin.jvm.functions.Function0<?> factory) { c.createNode(factory); }
    public void n0() { c.useNode(); }
    public o1_2 l() { return o1_2.of(c.getCurrentCompositionLocalMap()); }
    /** rememberedValue, with the real Empty marker given as n_2.a. */
    public Object P() { Object v = c.rememberedValue(); return v == Composer.Companion.getEmpty() ? n_2.a : v; }
    public void k0(Object v) { c.updateRememberedValue(v); }
    public boolean f(Object v) { return c.changed(v); }
    public boolean h(Object v) { return c.changedInstance(v); }
    public boolean d(int v) { return c.changed(v); }
    public boolean g(boolean v) { return c.changed(v); }
    /** consume; a p2_2 local also hands back its stand-in view of the value. */
    public Object j(Object local) {
        if (local instanceof p2_2) { p2_2 p = (p2_2) local; return p.view(c.consume(p.real)); }
        return c.consume((CompositionLocal<?>) local);
    }
    @Override public androidx.compose.runtime.Applier<?> getApplier() { return c.getApplier(); }
    @Override public boolean getInserting() { return c.getInserting(); }
    @Override public boolean getSkipping() { return c.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return c.getDefaultsInvalid(); }
    @Override public androidx.compose.runtime.RecomposeScope getRecomposeScope() { return c.getRecomposeScope(); }
    @Override public java.lang.Object getRecomposeScopeIdentity() { return c.getRecomposeScopeIdentity(); }
    @Override public long getCompositeKeyHashCode() { return c.getCompositeKeyHashCode(); }
    @Override public void startReplaceableGroup(int a0) { c.startReplaceableGroup(a0); sync(); }
    @Override public void endReplaceableGroup() { c.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int a0) { c.startReplaceGroup(a0); sync(); }
    @Override public void endReplaceGroup() { c.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int a0, java.lang.Object a1) { c.startMovableGroup(a0, a1); sync(); }
    @Override public void endMovableGroup() { c.endMovableGroup(); sync(); }
    @Override public void startDefaults() { c.startDefaults(); sync(); }
    @Override public void endDefaults() { c.endDefaults(); sync(); }
    @Override public androidx.compose.runtime.Composer startRestartGroup(int a0) { c.startRestartGroup(a0); sync(); return this; }
    @Override public androidx.compose.runtime.ScopeUpdateScope endRestartGroup() {
        ScopeUpdateScope real = c.endRestartGroup();
        sync();
        return real == null ? null : block -> real.updateScope((rc, ch) -> block.invoke(of(rc), ch));
    }
    @Override public void insertMovableContent(androidx.compose.runtime.MovableContent<?> a0, java.lang.Object a1) { c.insertMovableContent(a0, a1); }
    @Override public void insertMovableContentReferences(java.util.List<kotlin.Pair<androidx.compose.runtime.MovableContentStateReference, androidx.compose.runtime.MovableContentStateReference>> a0) { c.insertMovableContentReferences(a0); }
    @Override public void sourceInformation(java.lang.String a0) { c.sourceInformation(a0); }
    @Override public void sourceInformationMarkerStart(int a0, java.lang.String a1) { c.sourceInformationMarkerStart(a0, a1); }
    @Override public void sourceInformationMarkerEnd() { c.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { c.skipToGroupEnd(); }
    @Override public void deactivateToEndGroup(boolean a0) { c.deactivateToEndGroup(a0); }
    @Override public void skipCurrentGroup() { c.skipCurrentGroup(); }
    @Override public void startNode() { c.startNode(); sync(); }
    @Override public void startReusableNode() { c.startReusableNode(); sync(); }
    @Override public <T> void createNode(kotlin.jvm.functions.Function0<? extends T> a0) { c.createNode(a0); }
    @Override public void useNode() { c.useNode(); }
    @Override public void endNode() { c.endNode(); sync(); }
    @Override public void startReusableGroup(int a0, java.lang.Object a1) { c.startReusableGroup(a0, a1); sync(); }
    @Override public void endReusableGroup() { c.endReusableGroup(); sync(); }
    @Override public void disableReusing() { c.disableReusing(); }
    @Override public void enableReusing() { c.enableReusing(); }
    @Override public int getCurrentMarker() { return c.getCurrentMarker(); }
    @Override public void endToMarker(int a0) { c.endToMarker(a0); }
    @Override public <V, T> void apply(V a0, kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> a1) { c.apply(a0, a1); }
    @Override public java.lang.Object joinKey(java.lang.Object a0, java.lang.Object a1) { return c.joinKey(a0, a1); }
    @Override public java.lang.Object rememberedValue() { return c.rememberedValue(); }
    @Override public void updateRememberedValue(java.lang.Object a0) { c.updateRememberedValue(a0); }
    @Override public boolean changed(java.lang.Object a0) { return c.changed(a0); }
    @Override public boolean changed(boolean a0) { return c.changed(a0); }
    @Override public boolean changed(char a0) { return c.changed(a0); }
    @Override public boolean changed(byte a0) { return c.changed(a0); }
    @Override public boolean changed(short a0) { return c.changed(a0); }
    @Override public boolean changed(int a0) { return c.changed(a0); }
    @Override public boolean changed(float a0) { return c.changed(a0); }
    @Override public boolean changed(long a0) { return c.changed(a0); }
    @Override public boolean changed(double a0) { return c.changed(a0); }
    @Override public boolean changedInstance(java.lang.Object a0) { return c.changedInstance(a0); }
    @Override public int getCompoundKeyHash() { return c.getCompoundKeyHash(); }
    @Override public void recordUsed(androidx.compose.runtime.RecomposeScope a0) { c.recordUsed(a0); }
    @Override public boolean shouldExecute(boolean a0, int a1) { return c.shouldExecute(a0, a1); }
    @Override public void recordSideEffect(kotlin.jvm.functions.Function0<kotlin.Unit> a0) { c.recordSideEffect(a0); }
    @Override public androidx.compose.runtime.CompositionLocalMap getCurrentCompositionLocalMap() { return c.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(androidx.compose.runtime.CompositionLocal<T> a0) { return c.consume(a0); }
    @Override public void startProviders(androidx.compose.runtime.ProvidedValue<?>[] a0) { c.startProviders(a0); }
    @Override public void endProviders() { c.endProviders(); }
    @Override public void startProvider(androidx.compose.runtime.ProvidedValue<?> a0) { c.startProvider(a0); }
    @Override public void endProvider() { c.endProvider(); }
    @Override public androidx.compose.runtime.tooling.CompositionData getCompositionData() { return c.getCompositionData(); }
    @Override public void collectParameterInformation() { c.collectParameterInformation(); }
    @Override public androidx.compose.runtime.CompositionContext buildContext() { return c.buildContext(); }
    @Override public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() { return c.getApplyCoroutineContext(); }
    @Override public androidx.compose.runtime.ControlledComposition getComposition() { return c.getComposition(); }
    @Override public void disableSourceInformation() { c.disableSourceInformation(); }
}
