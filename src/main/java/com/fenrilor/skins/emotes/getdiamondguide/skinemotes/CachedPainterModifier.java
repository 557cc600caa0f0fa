/*
 * Draws a solid color in the node's shape, then draws the node's content on top of it. A rectangle
 * shape fills the whole area directly. Any other shape needs an outline, which is built inside
 * observeReads through OutlineUpdate. That outline is cached together with the size, layout
 * direction and shape it was built for, and later draws reuse it while all three stay the same.
 * reset() drops the cache and requests a redraw, so the next draw builds the outline again.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.internal.Ref;

/**
 * Draws a color inside a shape, reusing the computed outline while size,
 * layout direction and shape stay the same.
 */
public final class CachedPainterModifier extends Modifier.Node implements DrawingNode, ResettableNode {
    public Shape shape;
    public long cachedSize;
    public LayoutDirection cachedLayoutDirection;
    public Outline cachedOutline;
    public Shape cachedShape;
    public long color;

    @Override
    public final void reset() {
        // Clears every cached key and the outline, so the next draw's three-way comparison fails
        // and the outline is rebuilt. invalidateDraw then schedules that draw.
        this.cachedSize = 9205357640488583168L;
        this.cachedLayoutDirection = null;
        this.cachedOutline = null;
        this.cachedShape = null;
        DrawModifierNodeKt.invalidateDraw(this);
    }

    @Override
    public final void draw(ContentScope scope) {
        DrawScopeBase canvasScope = scope.canvasScope;
        // The rectangle path never reads or writes the outline cache. If the color is unspecified,
        // only the content is drawn.
        if (this.shape == Spacers.RectangleShape) {
            if (this.color != ColorPalette.unspecified) {
                DrawScopeBase.drawColorRect(scope, this.color, 0L, 126);
            }
        } else {
            Ref.ObjectRef pure = new Ref.ObjectRef();
            // The cache is used only when the canvas size, the layout direction and the shape all
            // match the values stored at the previous draw. checkNotNull asserts that a hit always
            // has a stored outline.
            if (canvasScope.getSize() == this.cachedSize && scope.getLayoutDirection() == this.cachedLayoutDirection && DiamondGuideUtils.equalsNullable(this.cachedShape, this.shape)) {
                Outline cached = this.cachedOutline;
                DiamondGuideUtils.checkNotNull(cached);
                pure.element = cached;
            } else {
                ModifierHelper.observeReads(this, new OutlineUpdate(pure, this, scope, 0));
            }
            // The outline and its three keys are written together on both paths, so they always
            // describe the same draw.
            this.cachedOutline = (Outline) pure.element;
            this.cachedSize = canvasScope.getSize();
            this.cachedLayoutDirection = scope.getLayoutDirection();
            this.cachedShape = this.shape;
            Object current = pure.element;
            DiamondGuideUtils.checkNotNull(current);
            Outline outline = (Outline) current;
            if (this.color != ColorPalette.unspecified) {
                ComposeBridge.drawOutline(scope, outline, this.color);
            }
        }
        // Content is drawn last on both paths, so it lies over the colored shape.
        scope.drawContent();
    }
}
