package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/**
 * Draws a color inside a shape, reusing the computed outline while size,
 * layout direction and shape stay the same.
 */
public final class CachedPainterModifier extends BaseNode implements DrawingNode, ResettableNode {
    public OutlineShape colorFilter;
    public long cachedSize;
    public DirectionKind cachedLayoutDirection;
    public OutlineData cachedImage;
    public OutlineShape cachedTint;
    public long intrinsicSize;

    @Override
    public final void reset() {
        // Drops the cached outline and its key so the next draw recomputes the outline, then asks
        // for that redraw.
        this.cachedSize = 9205357640488583168L;
        this.cachedLayoutDirection = null;
        this.cachedImage = null;
        this.cachedTint = null;
        NodeUtils.invalidateDraw(this);
    }

    @Override
    public final void draw(ContentScope scope) {
        DrawScopeBase canvasScope = scope.canvasScope;
        // The rectangle shape skips building an outline and fills the bounds directly.
        if (this.colorFilter == Spacers.rectangle) {
            // An unspecified color draws no fill, but the content is still drawn afterwards.
            if (!ColorPalette.sameColor(this.intrinsicSize, ColorPalette.unspecified)) {
                DrawScopeBase.drawColorRect(scope, this.intrinsicSize, 0L, 126);
            }
        } else {
            SizeRef pure = new SizeRef();
            // The outline is reused only when size, layout direction and shape all match the last
            // draw; otherwise OutlineUpdate rebuilds it under observeReads.
            if (SizeUtils.sameSize(canvasScope.getSize(), this.cachedSize) && scope.getLayoutDirection() == this.cachedLayoutDirection && DiamondGuideUtils.equalsNullable(this.cachedTint, this.colorFilter)) {
                OutlineData cached = this.cachedImage;
                DiamondGuideUtils.checkNotNull(cached);
                pure.value = cached;
            } else {
                ModifierHelper.observeReads(this, new OutlineUpdate(pure, this, scope, 0));
            }
            // The cache key is refreshed after every non-rectangle draw, including cache hits.
            this.cachedImage = (OutlineData) pure.value;
            this.cachedSize = canvasScope.getSize();
            this.cachedLayoutDirection = scope.getLayoutDirection();
            this.cachedTint = this.colorFilter;
            Object current = pure.value;
            DiamondGuideUtils.checkNotNull(current);
            OutlineData outline = (OutlineData) current;
            if (!ColorPalette.sameColor(this.intrinsicSize, ColorPalette.unspecified)) {
                CommonUtils.drawOutline(scope, outline, this.intrinsicSize);
            }
        }
        // Content is drawn after the fill, so it appears on top of it.
        scope.drawContent();
    }
}
