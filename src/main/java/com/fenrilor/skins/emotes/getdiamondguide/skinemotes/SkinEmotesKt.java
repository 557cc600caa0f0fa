package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.AndroidPaint;
import androidx.compose.ui.input.pointer.AndroidPointerIconType;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import okio.Buffer;
import okio.BufferedSource;
import okio.Path;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class SkinEmotesKt {
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    public static final AndroidPointerIconType sizedPool;

    static {
        sizedPool = new AndroidPointerIconType(1000);
        new AndroidPointerIconType(1007);
        new AndroidPointerIconType(1008);
        new AndroidPointerIconType(1002);
    }

    public static boolean isSpaceLike(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static final Pool launchTracedTask(Tracer tracer, String str, Executor taskExecutor, Action action) {
        DiamondGuideUtils.checkParameterNotNull(tracer, "tracer");
        DiamondGuideUtils.checkParameterNotNull(str, "label");
        DiamondGuideUtils.checkParameterNotNull(taskExecutor, "executor");
        CancelFlag cancelFlag = new CancelFlag(0);
        CallbackToFutureAdapter.getFuture(new TracedTask(taskExecutor, tracer, str, action, cancelFlag));
        return new Pool(16);
    }

    // Reads one central directory file header of a zip archive.
    public static final ZipEntry readZipEntry(BufferedSource zipSource) throws IOException {
        int iD = zipSource.readIntLe();
        if (iD != 33639248) {
            throw new IOException("bad zip: expected " + toHexString(33639248) + " but was " + toHexString(iD));
        }
        zipSource.skip(4L);
        short iL = zipSource.readShortLe();
        int i = iL & 0xffff;
        if ((iL & 1) != 0) {
            throw new IOException("unsupported zip: general purpose bit flag=" + toHexString(i));
        }
        int iL2 = zipSource.readShortLe() & 0xffff;
        short iL3 = zipSource.readShortLe();
        int i2 = iL3 & 0xffff;
        short iL4 = zipSource.readShortLe();
        int i3 = iL4 & 0xffff;
        Long time;
        if (i2 == -1) {
            time = null;
        } else {
            Calendar calendar = new GregorianCalendar();
            calendar.set(14, 0);
            calendar.set((i3 >> 9 & 0x7f) + 1980, (i3 >> 5 & 0xf) - 1, iL4 & 0x1f, i2 >> 11 & 0x1f, i2 >> 5 & 0x3f,
                    (iL3 & 0x1f) << 1);
            time = calendar.getTime().getTime();
        }
        zipSource.readIntLe();
        LongRef longRef = new LongRef();
        longRef.element = zipSource.readIntLe() & 0xffffffffL;
        LongRef longRef2 = new LongRef();
        longRef2.element = zipSource.readIntLe() & 0xffffffffL;
        int iL5 = zipSource.readShortLe() & 0xffff;
        int iL6 = zipSource.readShortLe() & 0xffff;
        int iL7 = zipSource.readShortLe() & 0xffff;
        zipSource.skip(8L);
        LongRef longRef3 = new LongRef();
        longRef3.element = zipSource.readIntLe() & 0xffffffffL;
        String strO = zipSource.readUtf8(iL5);
        if (StringsKt.contains(strO, '\0', false)) {
            throw new IOException("bad zip: filename contains 0x00");
        }
        // Each field stored as 0xffffffff takes 8 bytes in the zip64 extra field.
        long j3;
        if (longRef2.element == 4294967295L) {
            j3 = 8;
        } else {
            j3 = 0L;
        }
        if (longRef.element == 4294967295L) {
            j3 += (long) 8;
        }
        if (longRef3.element == 4294967295L) {
            j3 += (long) 8;
        }
        BooleanRef boolRef = new BooleanRef();
        readExtraFields(zipSource, iL6, new Zip64Handler(boolRef, j3, longRef2, zipSource, longRef, longRef3));
        if (j3 > 0L && !boolRef.element) {
            throw new IOException("bad zip: zip64 extra required but absent");
        }
        String strO2 = zipSource.readUtf8(iL7);
        String str = Path.DIRECTORY_SEPARATOR;
        Path zipPath = Path.get("/").resolve(strO);
        boolean z = StringsKt.endsWith(strO, "/", false);
        return new ZipEntry(zipPath, z, strO2, longRef.element, longRef2.element, iL2, time, longRef3.element);
    }

    public static final void readExtraFields(BufferedSource zipSource, int i, ExtraFieldCallback extraFieldCallback) throws IOException {
        Buffer countingBuffer = zipSource.getBuffer();
        long dataSize;
        long remainingAfterHeader;
        for (long remaining = i; remaining != 0L; remaining = remainingAfterHeader - dataSize) {
            if (remaining < 4L) {
                throw new IOException("bad zip: truncated header in extra field");
            }
            int iL = zipSource.readShortLe() & 0xffff;
            dataSize = zipSource.readShortLe() & 0xffffL;
            remainingAfterHeader = remaining - 4;
            if (remainingAfterHeader < dataSize) {
                throw new IOException("bad zip: truncated value in extra field");
            }
            zipSource.require(dataSize);
            long sizeBefore = countingBuffer.size();
            extraFieldCallback.invoke(iL, dataSize);
            long j4 = countingBuffer.size() + dataSize - sizeBefore;
            if (j4 < 0L) {
                throw new IOException(Dividers.messageWithId(iL, "unsupported zip: too many bytes processed for "));
            }
            if (j4 > 0L) {
                countingBuffer.skip(j4);
            }
        }
    }

    // Reads a local file header and merges its extra-field timestamps into the given metadata.
    public static final LocalHeader readLocalHeader(BufferedSource zipSource, LocalHeader localHeader) {
        try {
            ObjectRef sizeRef = new ObjectRef();
            sizeRef.element = localHeader != null ? localHeader.lastModifiedAtMillis : null;
            ObjectRef sizeRef2 = new ObjectRef();
            ObjectRef sizeRef3 = new ObjectRef();
            int iD = zipSource.readIntLe();
            if (iD != 67324752) {
                throw new IOException("bad zip: expected " + toHexString(67324752) + " but was " + toHexString(iD));
            }
            zipSource.skip(2L);
            short iL = zipSource.readShortLe();
            int i = iL & 0xffff;
            if ((iL & 1) != 0) {
                throw new IOException("unsupported zip: general purpose bit flag=" + toHexString(i));
            }
            zipSource.skip(18L);
            long iL2 = zipSource.readShortLe() & 0xffffL;
            int iL3 = zipSource.readShortLe() & 0xffff;
            zipSource.skip(iL2);
            if (localHeader == null) {
                zipSource.skip(iL3);
                return null;
            }
            readExtraFields(zipSource, iL3, new LocalExtraHandler(zipSource, sizeRef, sizeRef2, sizeRef3));
            return new LocalHeader(localHeader.isRegularFile, localHeader.isDirectory, null, localHeader.size,
                    (Long) sizeRef3.element, (Long) sizeRef.element, (Long) sizeRef2.element);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Binary search over the directory for the segment holding position i.
    public static final int findSortedIndex(SortedIndex sortedIndex, int i) {
        int[] qArr = sortedIndex.directory;
        int target = i + 1;
        int length = sortedIndex.segments.length;
        DiamondGuideUtils.checkParameterNotNull(qArr, "<this>");
        int i2 = length - 1;
        int i3 = 0;
        int i4;
        while (true) {
            if (i3 > i2) {
                i4 = -i3 - 1;
                break;
            }
            i4 = i3 + i2 >>> 1;
            int i5 = qArr[i4];
            if (i5 < target) {
                i3 = i4 + 1;
                continue;
            }
            if (i5 <= target) {
                break;
            }
            i2 = i4 - 1;
        }
        return i4 >= 0 ? i4 : ~i4;
    }

    public static void setSurroundingText(EditorInfo editorInfo, CharSequence charSequence) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            EditorInfoApi30.setSurroundingText(editorInfo, charSequence);
            return;
        }
        charSequence.getClass();
        if (sdkInt >= 30) {
            EditorInfoApi30.setSurroundingText(editorInfo, charSequence);
            return;
        }
        int i = editorInfo.initialSelStart;
        int i2 = editorInfo.initialSelEnd;
        int i3 = i > i2 ? i2 : i;
        if (i <= i2) {
            i = i2;
        }
        int length = charSequence.length();
        if (i3 < 0 || i > length) {
            putSurroundingText(editorInfo, null, 0, 0);
            return;
        }
        int i4 = editorInfo.inputType & 0xfff;
        // Password fields never expose their text.
        if (i4 != 129 && i4 != 225 && i4 != 18) {
            if (length <= 2048) {
                putSurroundingText(editorInfo, charSequence, i3, i);
                return;
            }
            int selectionLength = i - i3;
            int i5 = selectionLength > 1024 ? 0 : selectionLength;
            int i6 = 2048 - i5;
            int iMin = Math.min(charSequence.length() - i, i6 - Math.min(i3, (int) (i6 * 0.8)));
            int iMin2 = Math.min(i3, i6 - iMin);
            int i7 = i3 - iMin2;
            if (Character.isLowSurrogate(charSequence.charAt(i7))) {
                i7++;
                iMin2--;
            }
            if (Character.isHighSurrogate(charSequence.charAt((i + iMin) - 1))) {
                iMin--;
            }
            int selectionEnd = iMin2 + i5;
            int i8 = selectionEnd + iMin;
            putSurroundingText(editorInfo, i5 != selectionLength
                    ? TextUtils.concat(charSequence.subSequence(i7, i7 + iMin2), charSequence.subSequence(i, i + iMin))
                    : charSequence.subSequence(i7, i8 + i7), iMin2, selectionEnd);
            return;
        }
        putSurroundingText(editorInfo, null, 0, 0);
    }

    public static void setStylusHandwritingEnabled(EditorInfo editorInfo, boolean z) {
        if (Build.VERSION.SDK_INT >= 35) {
            EditorInfoApi35.setStylusHandwritingEnabled(editorInfo, z);
        }
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        editorInfo.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", z);
    }

    public static void putSurroundingText(EditorInfo editorInfo, CharSequence charSequence, int i, int i2) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        SpannableStringBuilder spannableStringBuilder = charSequence != null ? new SpannableStringBuilder(charSequence) : null;
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", spannableStringBuilder);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", i);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", i2);
    }

    public static void setTooltipText(View view, CharSequence charSequence) {
        if (Build.VERSION.SDK_INT >= 26) {
            TooltipApi26.setTooltipText(view, charSequence);
            return;
        }
        TooltipController tooltipController = TooltipController.pendingHandler;
        if (tooltipController != null && tooltipController.anchor == view) {
            TooltipController.setPendingHandler(null);
        }
        if (TextUtils.isEmpty(charSequence)) {
            TooltipController tooltipController2 = TooltipController.activeHandler;
            if (tooltipController2 != null && tooltipController2.anchor == view) {
                tooltipController2.hide();
            }
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
            return;
        }
        new TooltipController(view, charSequence);
    }

    public static String capitalizationName(int i) {
        if (i == -1) {
            return "Unspecified";
        }
        if (i == 0) {
            return "None";
        }
        if (i == 1) {
            return "Characters";
        }
        if (i == 2) {
            return "Words";
        }
        if (i == 3) {
            return "Sentences";
        }
        return "Invalid";
    }

    public static final void BundleDescription(String str, String str2, Composer composer, int i) {
        composer.startRestartGroup(509971822);
        int i2;
        if ((i & 0x30) == 0) {
            i2 = i | (composer.changed(str2) ? 32 : 16);
        } else {
            i2 = i;
        }
        if ((i2 & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            float f = 12;
            Modifier modifierG = DpModifiers.padding(ModifierHelper.border(DpModifiers.background(
                    ClipKt.clip(fillWidth, DpUtils.roundedShape(f)), Colors.fromArgb(4279245887L), Spacers.RectangleShape),
                    2, Colors.fromArgb(2164260863L), DpUtils.roundedShape(f)), 20);
            MeasurePolicy measurePolicyE = BoxLayouts.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierHelper.materialize(composer, modifierG);
            NodeFactory node = ComposeNodes.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNodeSetter(composer, ComposeNodes.SET_MEASURE_POLICY, measurePolicyE);
            ComposeUtils.updateNodeSetter(composer, ComposeNodes.SET_COMPOSITION_CONTEXT, localMap);
            NodeSetter setKeyHash = ComposeNodes.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !DiamondGuideUtils.areEqual(composer.rememberedValue(), hashCode)) {
                SharedHelpers.applyCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            ComposeUtils.updateNodeSetter(composer, ComposeNodes.SET_MODIFIER, modifierMaterialize);
            long textColor = ColorPalette.textColor;
            long fontSize = TextSizes.sp(14);
            long lineHeight = TextSizes.sp(22);
            Text.render(str2, null, textColor, fontSize, null, 0L, new TextAlignment(4), lineHeight, 0, false, 0, 0, null,
                    null, composer, i2 >> 3 & 0xe | 0xd80, 6, 129522);
            composer.end(true);
        }
        ComposeScope bwR = composer.endRestartGroup();
        if (bwR != null) {
            bwR.updateScope = new ComposeScopeProcessUpdater(i, 0, str, str2);
        }
    }

    public static final void BundleCard(String str, int imageResId, Composer composer, int i) {
        composer.startRestartGroup(1549903811);
        int i2;
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(str) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changed(imageResId) ? 32 : 16;
        }
        if ((i2 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier cardSize = DpModifiers.height(DpModifiers.width(Modifier.Companion, 260), 200);
            float f = 12;
            Modifier modifierG = DpModifiers.padding(ModifierHelper.border(DpModifiers.background(
                    ClipKt.clip(cardSize, DpUtils.roundedShape(f)), Colors.fromArgb(4279245887L), Spacers.RectangleShape),
                    2, Colors.fromArgb(2164260863L), DpUtils.roundedShape(f)), f);
            MeasurePolicy measurePolicyE = BoxLayouts.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int i3 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierHelper.materialize(composer, modifierG);
            NodeFactory node = ComposeNodes.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            NodeSetter nodeSetter = ComposeNodes.SET_MEASURE_POLICY;
            ComposeUtils.updateNodeSetter(composer, nodeSetter, measurePolicyE);
            NodeSetter nodeSetter2 = ComposeNodes.SET_COMPOSITION_CONTEXT;
            ComposeUtils.updateNodeSetter(composer, nodeSetter2, localMap);
            NodeSetter setKeyHash = ComposeNodes.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !DiamondGuideUtils.areEqual(composer.rememberedValue(), i3)) {
                SharedHelpers.applyCompositeKeyHash(i3, composer, i3, setKeyHash);
            }
            NodeSetter nodeSetter3 = ComposeNodes.SET_MODIFIER;
            ComposeUtils.updateNodeSetter(composer, nodeSetter3, modifierMaterialize);
            Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1f);
            MeasurePolicy rowMeasurer = RowLayouts.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 54);
            int i4 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ModifierHelper.materialize(composer, fillSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNodeSetter(composer, nodeSetter, rowMeasurer);
            ComposeUtils.updateNodeSetter(composer, nodeSetter2, localMap2);
            if (composer.inserting || !DiamondGuideUtils.areEqual(composer.rememberedValue(), i4)) {
                SharedHelpers.applyCompositeKeyHash(i4, composer, i4, setKeyHash);
            }
            ComposeUtils.updateNodeSetter(composer, nodeSetter3, modifierMaterialize2);
            Icons.Icon(PainterResources_androidKt.painterResource(imageResId, composer, i2 >> 3 & 0xe), str,
                    DpModifiers.size(Modifier.Companion, 140), null, null, 0.0f, composer,
                    i2 << 3 & 0x70 | 0x180, 120);
            Spacers.Spacer(composer, DpModifiers.width(Modifier.Companion, 10));
            String upperCase = str.toUpperCase(Locale.ROOT);
            DiamondGuideUtils.checkNotNullExpression(upperCase, "toUpperCase(...)");
            ModifierHelper.styledText(upperCase, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true), TextSizes.sp(22), TextSizes.sp(12),
                    ColorPalette.textColor, FontWeight.Companion.getNormal(), 3, composer, 224640);
            composer.end(true);
            composer.end(true);
        }
        ComposeScope bwR = composer.endRestartGroup();
        if (bwR != null) {
            bwR.updateScope = new BundleCardUpdater(str, imageResId, i, 0);
        }
    }

    public static final void BundleDetail(String str, int imageResId, boolean z, Action action, Action action2, boolean z2, Composer composer, int i) {
        DiamondGuideUtils.checkParameterNotNull(action, "onClaimNowClick");
        composer.startRestartGroup(-2037191302);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changed(imageResId) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.changed(z) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composer.changedInstance(action) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i2 |= composer.changedInstance(action2) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i2 |= composer.changed(z2) ? 131072 : 65536;
        }
        if ((0x12493 & i2) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            MeasurePolicy columnMeasurer = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(16), Alignment.Companion.getCenterHorizontally(), composer, 54);
            int i3 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierHelper.materialize(composer, fillWidth);
            NodeFactory node = ComposeNodes.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            NodeSetter nodeSetter = ComposeNodes.SET_MEASURE_POLICY;
            ComposeUtils.updateNodeSetter(composer, nodeSetter, columnMeasurer);
            NodeSetter nodeSetter2 = ComposeNodes.SET_COMPOSITION_CONTEXT;
            ComposeUtils.updateNodeSetter(composer, nodeSetter2, localMap);
            NodeSetter setKeyHash = ComposeNodes.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !DiamondGuideUtils.areEqual(composer.rememberedValue(), i3)) {
                SharedHelpers.applyCompositeKeyHash(i3, composer, i3, setKeyHash);
            }
            NodeSetter nodeSetter3 = ComposeNodes.SET_MODIFIER;
            ComposeUtils.updateNodeSetter(composer, nodeSetter3, modifierMaterialize);
            int i4 = i2 & 0xe;
            BundleCard(str, imageResId, composer, i2 & 0x7e);
            composer.startReplaceGroup(-816605050);
            if (!z2) {
                Modifier modifierA = DpModifiers.background(ClipKt.clip(DpModifiers.height(fillWidth, 50),
                        DpUtils.roundedShape(25)), Colors.fromArgb(4278223103L), Spacers.RectangleShape);
                composer.startReplaceGroup(-816596582);
                int zI = (i2 & 0x1c00) == 2048 ? 1 : 0;
                Object objF = composer.rememberedValue();
                if (zI != 0 || objF == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    objF = new ClickHandler(action, 0);
                    composer.updateRememberedValue(objF);
                }
                Action onClick = (Action) objF;
                composer.end(false);
                Modifier modifierB = Icons.clickable(modifierA, false, null, onClick, 7);
                MeasurePolicy measurePolicyE = BoxLayouts.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int i6 = Long.hashCode(composer.compoundKeyHash);
                PersistentCompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize2 = ModifierHelper.materialize(composer, modifierB);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(node);
                } else {
                    composer.useNode();
                }
                ComposeUtils.updateNodeSetter(composer, nodeSetter, measurePolicyE);
                ComposeUtils.updateNodeSetter(composer, nodeSetter2, localMap2);
                if (composer.inserting || !DiamondGuideUtils.areEqual(composer.rememberedValue(), i6)) {
                    SharedHelpers.applyCompositeKeyHash(i6, composer, i6, setKeyHash);
                }
                ComposeUtils.updateNodeSetter(composer, nodeSetter3, modifierMaterialize2);
                String str2 = z ? "APPLY NOW" : "CLAIM NOW";
                Text.render(str2, null, ColorPalette.textColor, TextSizes.sp(16), FontWeight.Companion.getNormal(), 0L, null, 0L, 0, false,
                        0, 0, null, null, composer, 200064, 0, 131026);
                composer.end(true);
            }
            composer.end(false);
            composer.startReplaceGroup(-816581521);
            if (!z2) {
                DiamondGuideUtils.AdSlot(R.drawable.ad1, action2, composer, i2 >> 9 & 0x70);
            }
            composer.end(false);
            String upperCase = str.toUpperCase(Locale.ROOT);
            DiamondGuideUtils.checkNotNullExpression(upperCase, "toUpperCase(...)");
            String str3 = "A premium bundle collection in the F Fire universe, bringing unique style, weapons, and accessories to enhance your gameplay experience. This bundle's distinctive design and combat advantages make it a valuable addition to your collection.";
            switch (upperCase) {
                case "BANDIT":
                    str3 = "The Bandit bundle presents a rugged outlaw look with a brown leather jacket, dark hoodie, and menacing skull-like face mask. Complete with ammunition belts across the chest and a weapon, this bundle is perfect for players who embrace the rebellious spirit and tactical combat style. A true outlaw's choice for F Fire warriors.";
                    break;
                case "HIP HOP":
                    str3 = "The Hip Hop bundle showcases urban street style with a vibrant yellow and black jacket, dark pants, and trendy accessories. This bundle includes a black cap, face mask, and a boombox, embodying the rhythm and energy of street culture. Ideal for players who want to bring music and street style to the F Fire battlefield.";
                    break;
                case "NEON GIRL":
                    str3 = "The Neon Girl bundle features a futuristic aesthetic with dark outfit, neon pink and blue accents, fishnet stockings, and a mask. This bundle includes two short blades and embodies a cyberpunk-inspired combat style. Perfect for players who want a unique, high-tech look with vibrant colors and cutting-edge style in F Fire.";
                    break;
                case "RAMPAGE":
                    str3 = "The Rampage bundle showcases dark, spiked armor with a red scarf and mask, similar to Shadow but with fiery effects. This bundle includes a sword and represents power and destruction. Ideal for aggressive players who want to unleash chaos and destruction on the F Fire battlefield. Rampage through your enemies with unstoppable force.";
                    break;
                case "RED CRIMINAL":
                    str3 = "The Red Criminal bundle presents a menacing look with a full red hooded suit, devil horns, and a mask. Complete with a rifle, this bundle embodies danger and intensity. Perfect for players who want to strike fear into their enemies while maintaining a distinctive red-themed aesthetic on the F Fire battlefield.";
                    break;
                case "SAMURAI":
                    str3 = "The Samurai bundle features an authentic Japanese warrior aesthetic with a white and pink floral kimono-style jacket, traditional dark pants, and a red sash. Complete with a white fox mask adorned with red markings and a katana, this bundle brings ancient warrior spirit to modern F Fire combat. Perfect for players who value style, precision, and the way of the sword.";
                    break;
                case "SHADOW":
                    str3 = "The Shadow bundle features dark, spiked armor with a red scarf and menacing mask. This bundle includes a sword and embodies stealth and darkness. Perfect for players who prefer stealth tactics and dark aesthetics in F Fire combat. Strike from the shadows and dominate your enemies.";
                    break;
                case "STREET BOY":
                    str3 = "The Street Boy bundle features urban streetwear with a yellow and black jacket, dark pants, bandana, and face mask. This bundle captures the essence of street culture and urban combat style. Perfect for players who want a fresh, modern look while dominating the F Fire battlefield.";
                    break;
            }
            BundleDescription(str, str3, composer, i4);
            composer.end(true);
        }
        ComposeScope bwR = composer.endRestartGroup();
        if (bwR != null) {
            bwR.updateScope = new BundleDetailUpdater(str, imageResId, z, action, action2, z2, i, 0);
        }
    }

    public static final void ReferrerScreen(String str, int imageResId, boolean z, Action action, Action action2, Action action3, Composer composer, int i) {
        DiamondGuideUtils.checkParameterNotNull(action, "onBackClick");
        composer.startRestartGroup(1298804511);
        int i3 = i | (composer.changed(str) ? 4 : 2) | (composer.changed(imageResId) ? 32 : 16) | (composer.changed(z) ? 256 : 128)
                | (composer.changedInstance(action) ? 2048 : 1024) | (composer.changedInstance(action2) ? 16384 : 8192)
                | (composer.changedInstance(action3) ? 131072 : 65536);
        if ((0x12493 & i3) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            DiamondGuideUtils.checkParameterNotNull(context, "context");
            SharedPreferences sharedPreferences = context.getSharedPreferences("install_referrer_prefs", 0);
            // Ads are only shown to installs that came from an ad campaign, unless the override flag is set.
            boolean fromAds;
            if (sharedPreferences.getBoolean("cloaking_disabled", false)) {
                Log.d("InstallReferrer", "Cloaking disabled for testing - showing ads");
                fromAds = true;
            } else {
                fromAds = sharedPreferences.getBoolean("from_ads", false);
            }
            boolean z2 = !fromAds;
            Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1f);
            Modifier modifierA = DpModifiers.background(fillSize, Colors.fromArgb(4278321668L), Spacers.RectangleShape);
            MeasurePolicy measurePolicyE = BoxLayouts.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int i4 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierHelper.materialize(composer, modifierA);
            NodeFactory node = ComposeNodes.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            NodeSetter nodeSetter = ComposeNodes.SET_MEASURE_POLICY;
            ComposeUtils.updateNodeSetter(composer, nodeSetter, measurePolicyE);
            NodeSetter nodeSetter2 = ComposeNodes.SET_COMPOSITION_CONTEXT;
            ComposeUtils.updateNodeSetter(composer, nodeSetter2, localMap);
            NodeSetter setKeyHash = ComposeNodes.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !DiamondGuideUtils.areEqual(composer.rememberedValue(), i4)) {
                SharedHelpers.applyCompositeKeyHash(i4, composer, i4, setKeyHash);
            }
            NodeSetter nodeSetter3 = ComposeNodes.SET_MODIFIER;
            ComposeUtils.updateNodeSetter(composer, nodeSetter3, modifierMaterialize);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnMeasurerColumn = ColumnLayouts.columnMeasurePolicy(top, start, composer, 0);
            int i5 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ModifierHelper.materialize(composer, fillSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNodeSetter(composer, nodeSetter, columnMeasurerColumn);
            ComposeUtils.updateNodeSetter(composer, nodeSetter2, localMap2);
            if (composer.inserting || !DiamondGuideUtils.areEqual(composer.rememberedValue(), i5)) {
                SharedHelpers.applyCompositeKeyHash(i5, composer, i5, setKeyHash);
            }
            ComposeUtils.updateNodeSetter(composer, nodeSetter3, modifierMaterialize2);
            TopBars.TopBar(str, action, action3, z2, composer, i3 & 0xe | i3 >> 6 & 0x70 | i3 >> 9 & 0x380);
            Modifier modifierA2 = LayoutUtils.windowInsetsPadding(ContentModifiers.contentArea(), LayoutUtils.navigationBarInsets(composer));
            float f = 16;
            Modifier modifierF = DpModifiers.padding(DpModifiers.padding(modifierA2, f, 0.0F),
                    0.0F, 0.0F, 0.0F, !fromAds ? f : 100);
            MeasurePolicy columnMeasurerColumn2 = ColumnLayouts.columnMeasurePolicy(top, start, composer, 0);
            int i8 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize3 = ModifierHelper.materialize(composer, modifierF);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNodeSetter(composer, nodeSetter, columnMeasurerColumn2);
            ComposeUtils.updateNodeSetter(composer, nodeSetter2, localMap3);
            if (composer.inserting || !DiamondGuideUtils.areEqual(composer.rememberedValue(), i8)) {
                SharedHelpers.applyCompositeKeyHash(i8, composer, i8, setKeyHash);
            }
            ComposeUtils.updateNodeSetter(composer, nodeSetter3, modifierMaterialize3);
            Modifier modifierCompanion = Modifier.Companion;
            Spacers.Spacer(composer, DpModifiers.height(modifierCompanion, 24));
            int i6 = i3 >> 3;
            BundleDetail(str, imageResId, z, action2, action3, z2, composer, i3 & 0x3fe | i6 & 0x1c00 | i6 & 0xe000);
            Dividers.spacerThenEnd(modifierCompanion, f, composer, true, true);
            composer.startReplaceGroup(1616007397);
            if (fromAds) {
                DiamondGuideUtils.AdBanner(BoxScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getBottomCenter()), action3, composer, i3 >> 12 & 0x70);
            }
            composer.end(false);
            composer.end(true);
        }
        ComposeScope bwR = composer.endRestartGroup();
        if (bwR != null) {
            bwR.updateScope = new ReferrerScreenUpdater(str, imageResId, z, action, action2, action3, i, 0);
        }
    }

    public static AndroidImageBitmap newBitmapWrapper(int i, int i2, int i3) {
        ColorSpace e = ColorSpaces.Srgb;
        Bitmap.Config config = LayoutUtils.toBitmapConfig(i3);
        Bitmap bitmapCreateBitmap;
        if (Build.VERSION.SDK_INT >= 26) {
            bitmapCreateBitmap = BitmapApi26.createBitmap(i, i2, LayoutUtils.toBitmapConfig(i3), ColorSpaceUtil.toColorSpace(e));
        } else {
            bitmapCreateBitmap = Bitmap.createBitmap((DisplayMetrics) null, i, i2, config);
            bitmapCreateBitmap.setHasAlpha(true);
        }
        return new AndroidImageBitmap(bitmapCreateBitmap);
    }

    // Paint with anti-alias, filter-bitmap and dither flags.
    public static final AndroidPaint newPaint() {
        return new AndroidPaint(new Paint(7));
    }

    public static final void LevelCard(PlayerLevel playerLevel, Modifier modifier, Action action, Composer composer, int i) {
        DiamondGuideUtils.checkParameterNotNull(playerLevel, "level");
        composer.startRestartGroup(-677860892);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(playerLevel) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changed(modifier) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.changedInstance(action) ? 256 : 128;
        }
        if ((i2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier cardSize = DpModifiers.height(modifier, 180);
            float f = 12;
            Modifier modifierG = DpModifiers.padding(ModifierHelper.border(DpModifiers.background(
                    ClipKt.clip(cardSize, DpUtils.roundedShape(f)), Colors.fromArgb(4279245887L), Spacers.RectangleShape),
                    2, Colors.fromArgb(2164260863L), DpUtils.roundedShape(f)), 16);
            composer.startReplaceGroup(2120637177);
            int zH = (i2 & 0x380) == 256 ? 1 : 0;
            Object objF = composer.rememberedValue();
            if (zH != 0 || objF == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                objF = new ClickHandler(action, 26);
                composer.updateRememberedValue(objF);
            }
            Action onClick = (Action) objF;
            composer.end(false);
            Modifier modifierB2 = Icons.clickable(modifierG, false, null, onClick, 7);
            MeasurePolicy measurePolicyE = BoxLayouts.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int i3 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierHelper.materialize(composer, modifierB2);
            NodeFactory node = ComposeNodes.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            NodeSetter nodeSetter = ComposeNodes.SET_MEASURE_POLICY;
            ComposeUtils.updateNodeSetter(composer, nodeSetter, measurePolicyE);
            NodeSetter nodeSetter2 = ComposeNodes.SET_COMPOSITION_CONTEXT;
            ComposeUtils.updateNodeSetter(composer, nodeSetter2, localMap);
            NodeSetter set_composite_key_hash = ComposeNodes.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !DiamondGuideUtils.areEqual(composer.rememberedValue(), i3)) {
                SharedHelpers.applyCompositeKeyHash(i3, composer, i3, set_composite_key_hash);
            }
            NodeSetter nodeSetter3 = ComposeNodes.SET_MODIFIER;
            ComposeUtils.updateNodeSetter(composer, nodeSetter3, modifierMaterialize);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnMeasurerColumn = ColumnLayouts.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 54);
            int i5 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierCompanion = Modifier.Companion;
            Modifier modifierMaterialize2 = ModifierHelper.materialize(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNodeSetter(composer, nodeSetter, columnMeasurerColumn);
            ComposeUtils.updateNodeSetter(composer, nodeSetter2, localMap2);
            if (composer.inserting || !DiamondGuideUtils.areEqual(composer.rememberedValue(), i5)) {
                SharedHelpers.applyCompositeKeyHash(i5, composer, i5, set_composite_key_hash);
            }
            ComposeUtils.updateNodeSetter(composer, nodeSetter3, modifierMaterialize2);
            Text.render(playerLevel.title, null, Colors.fromArgb(4294956800L), TextSizes.sp(16), FontWeight.Companion.getNormal(), 0L,
                    new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 130514);
            float f2 = 8;
            Spacers.Spacer(composer, DpModifiers.height(modifierCompanion, f2));
            String description = playerLevel.description;
            long textColor = ColorPalette.textColor;
            long fontSize = TextSizes.sp(12);
            Text.render(description, DpModifiers.padding(modifierCompanion, f2, 0.0F), textColor, fontSize,
                    null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 130544);
            Spacers.Spacer(composer, DpModifiers.height(modifierCompanion, f));
            MeasurePolicy rowMeasurer = RowLayouts.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int i6 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize3 = ModifierHelper.materialize(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNodeSetter(composer, nodeSetter, rowMeasurer);
            ComposeUtils.updateNodeSetter(composer, nodeSetter2, localMap3);
            if (composer.inserting || !DiamondGuideUtils.areEqual(composer.rememberedValue(), i6)) {
                SharedHelpers.applyCompositeKeyHash(i6, composer, i6, set_composite_key_hash);
            }
            ComposeUtils.updateNodeSetter(composer, nodeSetter3, modifierMaterialize3);
            composer.startReplaceGroup(1428245147);
            int stars = playerLevel.stars;
            for (int i7 = 0; i7 < stars; i7++) {
                Text.render("\u2605", null, Colors.fromArgb(4294956800L), TextSizes.sp(18), null, 0L, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3462, 0, 131058);
            }
            composer.end(false);
            composer.end(true);
            composer.end(true);
            composer.end(true);
        }
        ComposeScope bwR = composer.endRestartGroup();
        if (bwR != null) {
            bwR.updateScope = new LevelCardUpdater(playerLevel, modifier, action, i, 2);
        }
    }

    public static final void PlayerLevelList(Action action, Composer composer, int i) {
        composer.startRestartGroup(-37991629);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(action) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i2 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List levels = CollectionsKt.listOf(new PlayerLevel[]{
                    new PlayerLevel("Casual Player", 1, "Relax, play and enjoy the game at your own pace!"),
                    new PlayerLevel("Mix Player", 2, "Blend strategies and skills to master the game your way!"),
                    new PlayerLevel("Excellent Player", 3, "Enhance your skills and play like an excellent pro!"),
                    new PlayerLevel("Pro Player", 4, "Master the game with expert tips and pro-level strategies!")});
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            float f = 12;
            SpacedArrangement spacing = new SpacedArrangement(f);
            Alignment.Vertical top = Alignment.Companion.getTop();
            MeasurePolicy rowMeasurer = RowLayouts.rowMeasurePolicy(spacing, top, composer, 6);
            int i3 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierHelper.materialize(composer, modifier);
            NodeFactory node = ComposeNodes.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            NodeSetter nodeSetter = ComposeNodes.SET_MEASURE_POLICY;
            ComposeUtils.updateNodeSetter(composer, nodeSetter, rowMeasurer);
            NodeSetter nodeSetter2 = ComposeNodes.SET_COMPOSITION_CONTEXT;
            ComposeUtils.updateNodeSetter(composer, nodeSetter2, localMap);
            NodeSetter set_composite_key_hash = ComposeNodes.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !DiamondGuideUtils.areEqual(composer.rememberedValue(), i3)) {
                SharedHelpers.applyCompositeKeyHash(i3, composer, i3, set_composite_key_hash);
            }
            NodeSetter nodeSetter3 = ComposeNodes.SET_MODIFIER;
            ComposeUtils.updateNodeSetter(composer, nodeSetter3, modifierMaterialize);
            PlayerLevel firstLevel = (PlayerLevel) levels.get(0);
            Modifier cardModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true);
            int i4 = i2 << 6 & 0x380;
            LevelCard(firstLevel, cardModifier, action, composer, i4);
            LevelCard((PlayerLevel) levels.get(1), RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true), action, composer, i4);
            composer.end(true);
            Spacers.Spacer(composer, DpModifiers.height(Modifier.Companion, f));
            MeasurePolicy rowMeasurer2 = RowLayouts.rowMeasurePolicy(new SpacedArrangement(f), top, composer, 6);
            int i6 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ModifierHelper.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNodeSetter(composer, nodeSetter, rowMeasurer2);
            ComposeUtils.updateNodeSetter(composer, nodeSetter2, localMap2);
            if (composer.inserting || !DiamondGuideUtils.areEqual(composer.rememberedValue(), i6)) {
                SharedHelpers.applyCompositeKeyHash(i6, composer, i6, set_composite_key_hash);
            }
            ComposeUtils.updateNodeSetter(composer, nodeSetter3, modifierMaterialize2);
            LevelCard((PlayerLevel) levels.get(2), RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true), action, composer, i4);
            LevelCard((PlayerLevel) levels.get(3), RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true), action, composer, i4);
            composer.end(true);
        }
        ComposeScope bwR = composer.endRestartGroup();
        if (bwR != null) {
            bwR.updateScope = new PlayerLevelListUpdater(i, 1, action);
        }
    }

    // Builds a rect from a packed offset and a packed size.
    public static final RectBounds rectFromOffsetAndSize(long l, long l1) {
        int i = (int) (l >> 32);
        float left = Float.intBitsToFloat(i);
        int i1 = (int) (l & 0xffffffffL);
        float top = Float.intBitsToFloat(i1);
        float x = Float.intBitsToFloat(i);
        float right = Float.intBitsToFloat((int) (l1 >> 32)) + x;
        float y = Float.intBitsToFloat(i1);
        float bottom = Float.intBitsToFloat((int) (l1 & 0xffffffffL)) + y;
        return new RectBounds(left, top, right, bottom);
    }

    public static final void SelectPlayerLevelScreen(String str, int imageResId, Action action, Action action2, Composer composer, int i) {
        DiamondGuideUtils.checkParameterNotNull(action, "onBackClick");
        composer.startRestartGroup(1681236567);
        int i2 = i | (composer.changedInstance(action) ? 256 : 128) | (composer.changedInstance(action2) ? 2048 : 1024);
        if ((i2 & 0x481) == 1152 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            DiamondGuideUtils.checkParameterNotNull(context, "context");
            SharedPreferences sharedPreferences = context.getSharedPreferences("install_referrer_prefs", 0);
            // Ads are only shown to installs that came from an ad campaign, unless the override flag is set.
            boolean fromAds;
            if (sharedPreferences.getBoolean("cloaking_disabled", false)) {
                Log.d("InstallReferrer", "Cloaking disabled for testing - showing ads");
                fromAds = true;
            } else {
                fromAds = sharedPreferences.getBoolean("from_ads", false);
            }
            boolean z = !fromAds;
            Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1f);
            Modifier modifierA = DpModifiers.background(fillSize, Colors.fromArgb(4278321668L), Spacers.RectangleShape);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy measurePolicyE = BoxLayouts.boxMeasurePolicy(topStart, false);
            int i3 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierHelper.materialize(composer, modifierA);
            NodeFactory node = ComposeNodes.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            NodeSetter nodeSetter = ComposeNodes.SET_MEASURE_POLICY;
            ComposeUtils.updateNodeSetter(composer, nodeSetter, measurePolicyE);
            NodeSetter nodeSetter2 = ComposeNodes.SET_COMPOSITION_CONTEXT;
            ComposeUtils.updateNodeSetter(composer, nodeSetter2, localMap);
            NodeSetter set_composite_key_hash = ComposeNodes.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !DiamondGuideUtils.areEqual(composer.rememberedValue(), i3)) {
                SharedHelpers.applyCompositeKeyHash(i3, composer, i3, set_composite_key_hash);
            }
            NodeSetter nodeSetter3 = ComposeNodes.SET_MODIFIER;
            ComposeUtils.updateNodeSetter(composer, nodeSetter3, modifierMaterialize);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnMeasurerColumn = ColumnLayouts.columnMeasurePolicy(top, start, composer, 0);
            int i4 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ModifierHelper.materialize(composer, fillSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNodeSetter(composer, nodeSetter, columnMeasurerColumn);
            ComposeUtils.updateNodeSetter(composer, nodeSetter2, localMap2);
            if (composer.inserting || !DiamondGuideUtils.areEqual(composer.rememberedValue(), i4)) {
                SharedHelpers.applyCompositeKeyHash(i4, composer, i4, set_composite_key_hash);
            }
            ComposeUtils.updateNodeSetter(composer, nodeSetter3, modifierMaterialize2);
            int i5 = i2 >> 3;
            TopBars.TopBar("Select Player Level", action, action2, z, composer, i5 & 0x70 | 6 | i5 & 0x380);
            Modifier modifierA2 = LayoutUtils.windowInsetsPadding(ContentModifiers.contentArea(), LayoutUtils.navigationBarInsets(composer));
            float f = 16;
            Modifier modifierF = DpModifiers.padding(DpModifiers.padding(modifierA2, f, 0.0F),
                    0.0F, 0.0F, 0.0F, !fromAds ? f : 100);
            MeasurePolicy columnMeasurerColumn2 = ColumnLayouts.columnMeasurePolicy(top, start, composer, 0);
            int i7 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize3 = ModifierHelper.materialize(composer, modifierF);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNodeSetter(composer, nodeSetter, columnMeasurerColumn2);
            ComposeUtils.updateNodeSetter(composer, nodeSetter2, localMap3);
            if (composer.inserting || !DiamondGuideUtils.areEqual(composer.rememberedValue(), i7)) {
                SharedHelpers.applyCompositeKeyHash(i7, composer, i7, set_composite_key_hash);
            }
            ComposeUtils.updateNodeSetter(composer, nodeSetter3, modifierMaterialize3);
            float f3 = 24;
            Modifier modifierCompanion = Modifier.Companion;
            Spacers.Spacer(composer, DpModifiers.height(modifierCompanion, f3));
            long textColor = ColorPalette.textColor;
            long fontSize = TextSizes.sp(18);
            FontWeight bold = FontWeight.Companion.getBold();
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            Text.render("Pick Your Player Level", DpModifiers.padding(fillWidth, 0.0F, 0.0F, 0.0F, f3),
                    textColor, fontSize, bold, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 200118, 0,
                    130512);
            PlayerLevelList(action2, composer, i2 >> 9 & 0xe);
            Dividers.spacerThenEnd(modifierCompanion, f, composer, true, true);
            composer.startReplaceGroup(-733676435);
            if (fromAds) {
                Modifier modifierE = DpModifiers.padding(
                        BoxScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getBottomCenter()).then(fillWidth), f, 20);
                MeasurePolicy measurePolicyE2 = BoxLayouts.boxMeasurePolicy(topStart, false);
                int i8 = Long.hashCode(composer.compoundKeyHash);
                PersistentCompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize4 = ModifierHelper.materialize(composer, modifierE);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(node);
                } else {
                    composer.useNode();
                }
                ComposeUtils.updateNodeSetter(composer, nodeSetter, measurePolicyE2);
                ComposeUtils.updateNodeSetter(composer, nodeSetter2, localMap4);
                if (composer.inserting || !DiamondGuideUtils.areEqual(composer.rememberedValue(), i8)) {
                    SharedHelpers.applyCompositeKeyHash(i8, composer, i8, set_composite_key_hash);
                }
                ComposeUtils.updateNodeSetter(composer, nodeSetter3, modifierMaterialize4);
                DiamondGuideUtils.AdSlot(R.drawable.ad1, action2, composer, i2 >> 6 & 0x70);
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
        }
        ComposeScope bwR = composer.endRestartGroup();
        if (bwR != null) {
            bwR.updateScope = new SelectPlayerLevelUpdater(str, imageResId, action, action2, i, 1);
        }
    }

    public static final long packFloats(float f, float f2) {
        long high = Float.floatToRawIntBits(f);
        return Float.floatToRawIntBits(f2) & 0xffffffffL | high << 32;
    }

    public static final Object awaitResult(Task task, Continuation continuation) {
        try {
            if (task.isComplete()) {
                Exception exception = task.getException();
                if (exception == null) {
                    if (task.canceled) {
                        throw new CancellationException("Task " + task + " was cancelled normally.");
                    }
                    return task.getResult();
                }
                throw exception;
            }
            CancellableContinuation cancellableContinuation = new CancellableContinuation(1, IntrinsicsKt.intercepted(continuation));
            cancellableContinuation.initCancellability();
            task.addOnCompleteListener(TaskExecutors.IMMEDIATE, new CompleteListener(1, cancellableContinuation));
            Object result = cancellableContinuation.getResult();
            CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final int binarySearchInts(int i, int i2, int[] iArr) {
        DiamondGuideUtils.checkParameterNotNull(iArr, "array");
        int i3 = i - 1;
        int i4 = 0;
        while (i4 <= i3) {
            int i5 = (i4 + i3) >>> 1;
            int i6 = iArr[i5];
            if (i6 < i2) {
                i4 = i5 + 1;
            } else {
                if (i6 <= i2) {
                    return i5;
                }
                i3 = i5 - 1;
            }
        }
        return ~i4;
    }

    public static final int binarySearchLongs(long[] jArr, int i, long j) {
        DiamondGuideUtils.checkParameterNotNull(jArr, "array");
        int i2 = i - 1;
        int i3 = 0;
        while (i3 <= i2) {
            int i4 = (i3 + i2) >>> 1;
            long j2 = jArr[i4];
            if (j2 < j) {
                i3 = i4 + 1;
            } else {
                if (j2 <= j) {
                    return i4;
                }
                i2 = i4 - 1;
            }
        }
        return ~i3;
    }

    public static final int binarySearchSorted(long[] jArr, long j) {
        int i = 0;
        int length = jArr.length - 1;
        while (i <= length) {
            int i2 = (i + length) >>> 1;
            long j2 = jArr[i2];
            if (j > j2) {
                i = i2 + 1;
            } else {
                if (j >= j2) {
                    return i2;
                }
                length = i2 - 1;
            }
        }
        return -(i + 1);
    }

    // Maps every path to its entry and links each entry into its parent directories.
    public static final LinkedHashMap buildZipTree(ArrayList list) {
        String str = Path.DIRECTORY_SEPARATOR;
        Pair[] pairs = new Pair[1];
        Path zipPathOn = Path.get("/");
        ZipEntry zipEntry = new ZipEntry(zipPathOn);
        pairs[0] = new Pair(zipPathOn, zipEntry);
        LinkedHashMap linkedHashMap = new LinkedHashMap<>(MapsKt.mapCapacity(1));
        MapsKt.putAll(linkedHashMap, pairs);
        for (ZipEntry zipEntry2 : (List<ZipEntry>) CollectionsKt.sortedWith(list, new EntryComparator(10))) {
            if ((ZipEntry) linkedHashMap.put(zipEntry2.canonicalPath, zipEntry2) == null) {
                while (true) {
                    Path zipPath = zipEntry2.canonicalPath;
                    Path zipPathB = zipPath.parent();
                    if (zipPathB == null) {
                        break;
                    }
                    ZipEntry zipEntry3 = (ZipEntry) linkedHashMap.get(zipPathB);
                    if (zipEntry3 != null) {
                        zipEntry3.children.add(zipPath);
                        break;
                    }
                    zipEntry2 = new ZipEntry(zipPathB);
                    linkedHashMap.put(zipPathB, zipEntry2);
                    zipEntry2.children.add(zipPath);
                }
            }
        }
        return linkedHashMap;
    }

    public static void checkRadix(int i) {
        if (2 > i || i >= 37) {
            throw new IllegalArgumentException(SharedHelpers.concat("radix ", i, " was not in valid range ")
                    .append(new IntRange(2, 36)).toString());
        }
    }

    public static final CacheHolder createCacheHolder(Context context) {
        Pool pool = new Pool(29);
        context.getApplicationContext();
        int memoryClass = Build.VERSION.SDK_INT >= 31 ? MemoryClass.instance.classify(context) : 0;
        MemoryLimiter memoryLimiter = new MemoryLimiter(memoryClass);
        return new CacheHolder(pool, memoryLimiter);
    }

    // Throws when the component graph has duplicate providers or a dependency cycle.
    public static void topologicalSort(ArrayList arrayList) {
        HashMap map = new HashMap<>(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Component component = (Component) it.next();
            GraphNode graphNode = new GraphNode(component);
            for (Key key : (Set<Key>) component.providedInterfaces) {
                boolean z = component.type == 0;
                ComponentKey componentKey = new ComponentKey(key, !z);
                if (!map.containsKey(componentKey)) {
                    map.put(componentKey, new HashSet<>());
                }
                Set set = (Set) map.get(componentKey);
                if (!set.isEmpty() && z) {
                    throw new IllegalArgumentException("Multiple components provide " + key + ".");
                }
                set.add(graphNode);
            }
        }
        Iterator it3 = map.values().iterator();
        while (it3.hasNext()) {
            for (GraphNode graphNode2 : (Set<GraphNode>) it3.next()) {
                for (Requirement requirement : (Set<Requirement>) graphNode2.component.dependencies) {
                    if (requirement.injection == 0) {
                        Set set2 = (Set) map.get(new ComponentKey(requirement.anInterface, requirement.type == 2));
                        if (set2 == null) {
                            continue;
                        }
                        for (GraphNode graphNode3 : (Set<GraphNode>) set2) {
                            graphNode2.dependencies.add(graphNode3);
                            graphNode3.dependents.add(graphNode2);
                        }
                    }
                }
            }
        }
        HashSet hashSet2 = new HashSet<>();
        for (Set set3 : (Collection<Set>) map.values()) {
            hashSet2.addAll(set3);
        }
        HashSet hashSet3 = new HashSet<>();
        for (GraphNode graphNode4 : (HashSet<GraphNode>) hashSet2) {
            if (graphNode4.dependents.isEmpty()) {
                hashSet3.add(graphNode4);
            }
        }
        int i = 0;
        while (!hashSet3.isEmpty()) {
            GraphNode graphNode5 = (GraphNode) hashSet3.iterator().next();
            hashSet3.remove(graphNode5);
            i++;
            for (GraphNode graphNode6 : (HashSet<GraphNode>) graphNode5.dependencies) {
                graphNode6.dependents.remove(graphNode5);
                if (graphNode6.dependents.isEmpty()) {
                    hashSet3.add(graphNode6);
                }
            }
        }
        if (i == arrayList.size()) {
            return;
        }
        ArrayList arrayList2 = new ArrayList<>();
        for (GraphNode graphNode7 : (HashSet<GraphNode>) hashSet2) {
            if (!graphNode7.dependents.isEmpty() && !graphNode7.dependencies.isEmpty()) {
                arrayList2.add(graphNode7.component);
            }
        }
        throw new DependencyCycleException("Dependency cycle detected: " + Arrays.toString(arrayList2.toArray()));
    }

    public static final boolean charsEqualIgnoreCase(char c, char c2, boolean z) {
        if (c == c2) {
            return true;
        }
        if (!z) {
            return false;
        }
        char upperCase = Character.toUpperCase(c);
        char upperCase2 = Character.toUpperCase(c2);
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }

    public static long computeBitmapSize(int i, int i2, int i3, int i4) {
        int i5 = 262142;
        int iMin = Math.min(i3, 262142);
        int unbounded = Integer.MAX_VALUE;
        int iMin2;
        if (i4 == Integer.MAX_VALUE) {
            iMin2 = Integer.MAX_VALUE;
        } else {
            iMin2 = Math.min(i4, 262142);
        }
        int bound = iMin2 == Integer.MAX_VALUE ? iMin : iMin2;
        if (bound >= 8191) {
            if (bound < 32767) {
                i5 = 65534;
            } else if (bound < 65535) {
                i5 = 32766;
            } else {
                if (bound >= 262143) {
                    ConstraintsKt.throwInvalidConstraintsSizeException(bound);
                    throw new KotlinNothingValueException();
                }
                i5 = 8190;
            }
        }
        int iMin3 = i2 != Integer.MAX_VALUE ? Math.min(i5, i2) : unbounded;
        return ConstraintsKt.createConstraints(Math.min(i5, i), iMin3, iMin, iMin2);
    }

    public static long computeBitmapSizeSwapped(int i, int i2, int i3, int i4) {
        int i5 = 262142;
        int iMin = Math.min(i, 262142);
        int unbounded = Integer.MAX_VALUE;
        int iMin2;
        if (i2 == Integer.MAX_VALUE) {
            iMin2 = Integer.MAX_VALUE;
        } else {
            iMin2 = Math.min(i2, 262142);
        }
        int bound = iMin2 == Integer.MAX_VALUE ? iMin : iMin2;
        if (bound >= 8191) {
            if (bound < 32767) {
                i5 = 65534;
            } else if (bound < 65535) {
                i5 = 32766;
            } else {
                if (bound >= 262143) {
                    ConstraintsKt.throwInvalidConstraintsSizeException(bound);
                    throw new KotlinNothingValueException();
                }
                i5 = 8190;
            }
        }
        int iMin4 = i4 != Integer.MAX_VALUE ? Math.min(i5, i4) : unbounded;
        return ConstraintsKt.createConstraints(iMin, iMin2, Math.min(i5, i3), iMin4);
    }

    public static final String toHexString(int i) {
        checkRadix(16);
        String string = Integer.toString(i, 16);
        DiamondGuideUtils.checkNotNullExpression(string, "toString(...)");
        return "0x".concat(string);
    }

    public static final long keyCodeToLong(KeyEvent keyEvent) {
        return DiamondGuideUtils.packIntPair(keyEvent.getKeyCode());
    }

    public static final PoolingListenerHolder getPoolingListenerHolder(View view) {
        PoolingListenerHolder tag = (PoolingListenerHolder) view.getTag(R.id.pooling_container_listener_holder_tag);
        if (tag != null) {
            return tag;
        }
        PoolingListenerHolder poolingListenerHolder = new PoolingListenerHolder();
        view.setTag(R.id.pooling_container_listener_holder_tag, poolingListenerHolder);
        return poolingListenerHolder;
    }

    public static final int mapKeyAction(KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        if (action != 0) {
            return action != 1 ? 0 : 1;
        }
        return 2;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
