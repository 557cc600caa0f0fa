@file:JvmName("DiamondGuideUtils")

package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import android.content.Context
import android.database.Cursor
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.io.IOException
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.TlsVersion
import okio.FileSystem
import okio.Path

val LOCK: Any = Any()

val EMPTY_ARRAY: Array<Any> = emptyArray()

// Name of the class holding these helpers; its frames are trimmed from reported stack traces
private val ownerClassName: String = object {}.javaClass.enclosingClass.name

fun checkStateNotNull(value: Any?, expression: String) {
    if (value == null) {
        val exception = IllegalStateException("$expression must not be null")
        trimStackTrace(exception, ownerClassName)
        throw exception
    }
}

fun checkNotNull(value: Any?) {
    if (value == null) {
        val exception = NullPointerException()
        trimStackTrace(exception, ownerClassName)
        throw exception
    }
}

fun checkNotNullWithMessage(value: Any?, message: String) {
    if (value == null) {
        val exception = NullPointerException(message)
        trimStackTrace(exception, ownerClassName)
        throw exception
    }
}

@JvmName("checkNotNullExpression")
fun checkValueNotNull(value: Any?, expression: String) {
    if (value == null) {
        val exception = NullPointerException("$expression must not be null")
        trimStackTrace(exception, ownerClassName)
        throw exception
    }
}

fun checkNotNullWithSuffix(value: Any?, expression: String) = checkValueNotNull(value, expression)

fun checkParameterNotNull(value: Any?, paramName: String) {
    if (value == null) {
        val exception = NullPointerException(parameterNullMessage(paramName))
        trimStackTrace(exception, ownerClassName)
        throw exception
    }
}

fun checkArgumentNotNull(value: Any?, paramName: String) {
    if (value == null) {
        val exception = IllegalArgumentException(parameterNullMessage(paramName))
        trimStackTrace(exception, ownerClassName)
        throw exception
    }
}

suspend fun collectPathsRecursively(
    scope: FlowCollector<Path>,
    fileSystem: FileSystem,
    stack: ArrayDeque<Path>,
    path: Path,
    followSymlinks: Boolean,
    postorder: Boolean
) {
    if (!postorder) {
        scope.emit(path)
    }
    val children = fileSystem.listOrNull(path) ?: emptyList()
    if (children.isNotEmpty()) {
        // Resolve symlinks until a real directory is reached
        var symlinkPath = path
        var symlinkCount = 0
        while (true) {
            if (followSymlinks && stack.contains(symlinkPath)) {
                throw IOException("symlink cycle at $path")
            }
            val target = fileSystem.metadata(symlinkPath).symlinkTarget
            val resolved = if (target == null) {
                null
            } else {
                symlinkPath.parent!!.resolve(target, false)
            }
            if (resolved == null) {
                if (followSymlinks || symlinkCount == 0) {
                    stack.addLast(symlinkPath)
                    try {
                        for (child in children) {
                            collectPathsRecursively(scope, fileSystem, stack, child, followSymlinks, postorder)
                        }
                    } finally {
                        stack.removeLast()
                    }
                }
                break
            }
            symlinkCount++
            symlinkPath = resolved
        }
    }
    if (postorder) {
        scope.emit(path)
    }
}

fun toArrayOrEmpty(list: List<Any>?): Array<Any> {
    val nonEmpty = if (list == null || list.isEmpty()) null else list
    return nonEmpty?.toTypedArray() ?: EMPTY_ARRAY
}

fun compareInts(x: Int, y: Int): Int {
    if (x < y) return -1
    if (x == y) return 0
    return 1
}

fun compareLongs(x: Long, y: Long): Int = (x < y).let { xLessThanY ->
    if (xLessThanY) -1
    else (x == y).let { xEqualToY -> if (xEqualToY) 0 else 1 }
}

fun parameterNullMessage(paramName: String): String {
    val stackTrace = Thread.currentThread().stackTrace
    var i = 0
    while (stackTrace[i].className != ownerClassName) {
        i++
    }
    while (stackTrace[i].className == ownerClassName) {
        i++
    }
    val caller = stackTrace[i]
    return "Parameter specified as non-null is null: method " + caller.className + "." +
            caller.methodName + ", parameter " + paramName
}

fun paintParagraphs(
    layout: ParagraphLayout,
    canvas: Canvas,
    brush: Brush,
    alpha: Float,
    shadow: Shadow,
    decoration: TextDecoration,
    drawStyle: DrawStyle?
) {
    val paragraphs = layout.paragraphs
    for (i in 0 until paragraphs.size) {
        val info: ParagraphInfo = paragraphs[i]
        info.paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle)
        canvas.translate(0.0f, info.paragraph.height)
    }
}

fun findFocusedNode(node: FocusTargetNode): FocusTargetNode? {
    val focused = (kg0.H(node).getFocusOwner() as Ut).h
    if (focused != null && focused.y) {
        return focused
    }
    return null
}

fun getNodeBounds(node: FocusTargetNode): RectBounds {
    val coordinator = node.s ?: return RectBounds.Zero
    return BP.y(coordinator).r(coordinator, false)
}

fun parseTlsVersion(javaName: String): TlsVersion {
    return when (javaName) {
        "SSLv3" -> TlsVersion.SSL_3_0
        "TLSv1" -> TlsVersion.TLS_1_0
        "TLSv1.1" -> TlsVersion.TLS_1_1
        "TLSv1.2" -> TlsVersion.TLS_1_2
        "TLSv1.3" -> TlsVersion.TLS_1_3
        else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
    }
}

fun taskForResult(result: Any?): Task {
    val task = Task()
    task.setResult(result)
    return task
}

fun findActiveFocusChild(node: FocusTargetNode): FocusTargetNode? {
    val attached = node.l.y
    if (!attached) {
        return null
    }
    if (!attached) {
        error("visitChildren called on an unattached node")
    }
    val branches = aM(arrayOfNulls<QK>(16))
    val root = node.l
    val firstChild = root.q
    if (firstChild == null) {
        kg0.c(branches, root)
    } else {
        branches.b(firstChild)
    }
    while (true) {
        val count = branches.n
        if (count == 0) {
            return null
        }
        var current: QK? = branches.k(count - 1) as QK
        if ((current!!.o and 0x400) == 0) {
            kg0.c(branches, current)
            continue
        }
        while (current != null) {
            if ((current.n and 0x400) != 0) {
                var delegates: aM? = null
                var candidate: QK? = current
                while (candidate != null) {
                    if (candidate is FocusTargetNode) {
                        if (candidate.l.y) {
                            when (candidate.y0().ordinal) {
                                0, 1, 2 -> return candidate
                                3 -> {}
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                    } else if ((candidate.n and 0x400) != 0 && candidate is Lm) {
                        var delegate = candidate.A
                        var matches = 0
                        var next: QK? = candidate
                        while (delegate != null) {
                            if ((delegate.n and 0x400) != 0) {
                                matches++
                                if (matches == 1) {
                                    next = delegate
                                } else {
                                    if (delegates == null) {
                                        delegates = aM(arrayOfNulls<QK>(16))
                                    }
                                    if (next != null) {
                                        delegates.b(next)
                                        next = null
                                    }
                                    delegates.b(delegate)
                                }
                            }
                            delegate = delegate.q
                        }
                        if (matches == 1) {
                            candidate = next
                            continue
                        }
                    }
                    candidate = kg0.f(delegates)
                }
                break
            }
            current = current.q
        }
    }
}

fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
    var index: Int = c.getColumnIndex(name)
    if (index >= 0) return index
    index = c.getColumnIndex("`$name`")
    if (index >= 0) return index
    if (Build.VERSION.SDK_INT <= 25 && name.isNotEmpty()) {
        // Older SQLite versions may report columns as "table.column"
        val constraint = ".$name"
        val quotedConstraint1 = ".$name`"
        val quotedConstraint2 = '`'
        index = 0
        for (columnName in c.columnNames) {
            if (columnName.length >= name.length + 2 &&
                (columnName.endsWith(constraint) ||
                        (columnName[0] == quotedConstraint2 && columnName.endsWith(quotedConstraint1)))
            ) {
                return index
            }
            index += 1
        }
    }
    val availableColumns = try {
        c.columnNames.joinToString(", ")
    } catch (e: Exception) {
        Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
        "unknown"
    }
    throw IllegalArgumentException("column '$name' does not exist. Available columns: $availableColumns")
}

fun getParcelableCompat(key: String, bundle: Bundle): Any? {
    if (Build.VERSION.SDK_INT >= 34) {
        return bundle.getParcelable(key, Parcelable::class.java)
    }
    @Suppress("DEPRECATION")
    val parcelable = bundle.getParcelable<Parcelable>(key)
    return parcelable
}

fun isAttachedAndVisible(node: FocusTargetNode): Boolean {
    val layoutNode = node.s?.z
    if (layoutNode != null && layoutNode.F()) {
        val currentLayoutNode = node.s?.z
        if (currentLayoutNode != null && currentLayoutNode.E()) {
            return true
        }
    }
    return false
}

fun isOutOfBounds(child: PointerChange, bounds: Long, threshold: Long): Boolean {
    // The extended touch area only applies to touch input
    val absRange = when (child.type) {
        1 -> 1
        else -> 0
    }
    val offset = child.position
    val resolvedOffsetX =
        java.lang.Float.intBitsToFloat((offset shr 32).toInt())

    val resolvedOffsetY =
        java.lang.Float.intBitsToFloat((offset and 4294967295L).toInt())

    val paddingX = java.lang.Float.intBitsToFloat((threshold shr 32).toInt()) * absRange
    val paddingY = java.lang.Float.intBitsToFloat((threshold and 4294967295L).toInt()) * absRange

    val minX = -paddingX
    val minY = -paddingY
    val maxX = (bounds shr 32).toInt() + paddingX
    val maxY = (bounds and 4294967295L).toInt() + paddingY
    return resolvedOffsetX > maxX || resolvedOffsetX < minX || resolvedOffsetY < minY ||
            resolvedOffsetY > maxY
}

fun positionChangeOf(change: PointerChange, ignoreConsumed: Boolean): Long {
    val previousPosition = change.previousPosition
    val delta = PackedOffset.minus(change.position, previousPosition)
    if (!ignoreConsumed && change.isConsumed()) {
        return 0L
    }
    return delta
}

fun throwReifiedCall() {
    throw UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.")
}

fun trimStackTrace(runtimeException: RuntimeException, droppedClassName: String) {
    val stackTrace = runtimeException.stackTrace
    val indexOfDroppedMethod = stackTrace.indexOfLast { droppedClassName == it.className }
    val numMethodsToRetain = indexOfDroppedMethod + 1
    runtimeException.stackTrace = stackTrace.copyOfRange(numMethodsToRetain, stackTrace.size)
}

@JvmName("throwUninitialized")
fun throwLateinitNotInitialized(propertyName: String) {
    val exception = UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")
    trimStackTrace(exception, ownerClassName)
    throw exception
}

fun getAndroidRect(rect: IntRect): Rect {
    return Rect(
        rect.left,
        rect.top,
        rect.right,
        rect.bottom
    )
}

@Composable
@JvmName("AdBanner")
fun AdFragment(modifier: Modifier, onClick: () -> Unit) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(80.dp)
            .background(Color(0xFF05050B))
            .clickable { onClick() }
    ) {
        Image(
            painter = painterResource(R.drawable.ad4),
            contentDescription = "Ad",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
}

fun getAndroidRect(rect: RectBounds): Rect {
    return Rect(
        rect.left.toInt(),
        rect.top.toInt(),
        rect.right.toInt(),
        rect.bottom.toInt()
    )
}

@Composable
fun SparkyCard(name: String, description: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xFF101C3F))
            .border(2.dp, Color(0x80FFFFFF), RoundedCornerShape(12.dp))
            .padding(20.dp)
    ) {
        Text(
            text = description,
            color = Color.White,
            fontSize = 14.sp,
            textAlign = TextAlign.Justify,
            lineHeight = 22.sp
        )
    }
}

fun getAndroidRectF(rect: RectBounds): RectF {
    return RectF(
        rect.left,
        rect.top,
        rect.right,
        rect.bottom
    )
}

@Composable
fun LocationButton(
    name: String,
    iconRes: Int
) {
    Box(
        modifier = Modifier
            .width(260.dp)
            .height(200.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xFF101C3F))
            .border(2.dp, Color(0x80FFFFFF), RoundedCornerShape(12.dp))
            .padding(12.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = name,
                modifier = Modifier.size(140.dp)
            )

            Spacer(modifier = Modifier.width(10.dp))

            ModifierHelper.styledText(name.uppercase(), Modifier.weight(1f), 22.sp, 12.sp, Color.White, FontWeight.Bold, 3)
        }
    }
}

fun getDpRect(oldRect: Rect): RectBounds {
    return RectBounds(
        oldRect.left.toFloat(),
        oldRect.top.toFloat(),
        oldRect.right.toFloat(),
        oldRect.bottom.toFloat()
    )
}

@Composable
fun CharacterDetails(
    name: String,
    imageRes: Int,
    applyMode: Boolean,
    onClaimNowClick: () -> Unit,
    onAdClick: () -> Unit,
    hideAds: Boolean
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LocationButton(name, imageRes)

        if (!hideAds) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .clip(RoundedCornerShape(25.dp))
                    .background(Color(0xFF0080FF))
                    .clickable { onClaimNowClick() },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = if (applyMode) "APPLY NOW" else "CLAIM NOW",
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }

        if (!hideAds) {
            adsplacemetns(R.drawable.ad1, onAdClick)
        }

        val description = when (name.uppercase()) {
            "PATROA" -> "Patroa is a revolutionary fighter with light grey hair and a vibrant pink and neon yellow futuristic outfit. As a key figure in the resistance, she brings increased movement speed and minor shield regeneration to combat. Her forward-pointing stance reflects her determination to lead the charge against oppression."
            "DIMITRI" -> "Dimitri is a fierce warrior with a distinctive green and orange striped shirt. His aggressive combat style and relentless pursuit of victory make him a force to be reckoned with. He brings raw power and determination to every battle."
            "SANTINO" -> "Santino is a futuristic warrior in blue and red armor, combining advanced technology with combat expertise. His powerful presence and tactical skills make him a formidable opponent in F Fire combat scenarios."
            "TATSUYA" -> "Tatsuya is a disciplined military operative in dark tactical attire, specializing in long-range combat with his rifle. His precision and tactical knowledge make him an invaluable asset in F Fire battles. A true professional soldier."
            "LILA" -> "Lila is a skilled marksman with pink-tipped hair and dark armored clothing. Her expertise with rifles and tactical combat makes her a deadly opponent. Her unique style and combat prowess set her apart on the battlefield."
            "LUNA" -> "Luna is a stealthy operative with dark hair and a teal-black tactical outfit. Her expertise lies in covert operations and precision strikes. Her calm demeanor and calculated moves make her one of the most dangerous characters in F Fire."
            "D-BEE" -> "D-Bee is a skilled combatant known for his agility and precision. With his vibrant geometric outfit, he brings a unique style to the battlefield. His quick reflexes and strategic thinking make him a formidable opponent in F Fire combat."
            "HOMER" -> "Homer is a futuristic soldier clad in dark armor, wielding a massive weapon. His advanced technology and tactical expertise make him a formidable force on the battlefield. A true warrior of the future in F Fire."
            "LAURA" -> "Laura is a tactical specialist in dark gear, wielding an assault rifle with precision. Her combat expertise and strategic thinking make her a valuable team member. Her professionalism and skill make her a force to be reckoned with."
            "CHRONO" -> "Chrono is a legendary gunslinger with unmatched accuracy. His cowboy hat and vest reflect his old-school style, while his modern pistol skills make him deadly in close and medium-range combat. A true marksman of the F Fire universe."
            else -> "A skilled warrior in the F Fire universe, bringing unique abilities and combat expertise to every battle. This character's determination and skill make them a valuable asset in the fight for victory."
        }
        SparkyCard(name, description)
    }
}

@JvmName("fromRectF")
fun getDpRect(oldRect: RectF): RectBounds {
    return RectBounds(
        oldRect.left,
        oldRect.top,
        oldRect.right,
        oldRect.bottom
    )
}

@Composable
fun CharacterDetailScreen(
    name: String,
    imageRes: Int,
    applyMode: Boolean,
    onBackClick: () -> Unit,
    onClaimNowClick: () -> Unit,
    onAdClick: () -> Unit
) {
    val context = LocalContext.current
    val prefs = context.getSharedPreferences("install_referrer_prefs", Context.MODE_PRIVATE)

    // When cloaking is disabled, ads are always shown
    val shouldShowAds = if (prefs.getBoolean("cloaking_disabled", false)) {
        Log.d("InstallReferrer", "Cloaking disabled for testing - showing ads")
        true  // Show ads
    } else {
        prefs.getBoolean("from_ads", false)
    }
    val hideAds = !shouldShowAds

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF020204))
    ) {
        Column(modifier = Modifier.fillMaxSize()) {

            GuideScreenUtils.TopBar(
                title = name,
                onBackClick = onBackClick,
                onProfileClick = onAdClick,
                shouldShowAds = hideAds
            )

            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp)
                    .padding(bottom = if (!shouldShowAds) 16.dp else 100.dp)
            ) {
                Spacer(modifier = Modifier.height(24.dp))
                CharacterDetails(name, imageRes, applyMode, onClaimNowClick, onAdClick, hideAds)
                Spacer(modifier = Modifier.height(16.dp))
            }
        }

        if (shouldShowAds) {
            AdFragment(Modifier.align(Alignment.BottomCenter), onAdClick)
        }
    }
}

fun adjustRangeAfterDelete(target: Long, deleted: Long): Long {
    var start = TextRanges.min(target)
    var end = TextRanges.max(target)
    if (TextRanges.min(deleted) < TextRanges.max(target) && TextRanges.min(target) < TextRanges.max(deleted)) {
        if (TextRanges.min(deleted) <= TextRanges.min(target) && TextRanges.max(target) <= TextRanges.max(deleted)) {
            start = TextRanges.min(deleted)
            end = start
        } else if (TextRanges.min(target) <= TextRanges.min(deleted) && TextRanges.max(deleted) <= TextRanges.max(target)) {
            end -= TextRanges.length(deleted)
        } else {
            val deletedStart = TextRanges.min(deleted)
            if (start >= TextRanges.max(deleted) || deletedStart > start) {
                end = TextRanges.min(deleted)
            } else {
                start = TextRanges.min(deleted)
                end -= TextRanges.length(deleted)
            }
        }
    } else if (end > TextRanges.min(deleted)) {
        start -= TextRanges.length(deleted)
        end -= TextRanges.length(deleted)
    }
    return TextRanges.pack(start, end)
}

@Composable
fun CategoryCard(
    category: Category,
    modifier: Modifier,
    compact: Boolean,
    onSecondaryClick: (() -> Unit)?,
    onClick: () -> Unit
) {
    val onClickHandled: () -> Unit = remember { {} }

    Box(
        modifier = modifier
            .height(if (compact) 100.dp else 120.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xFF101C3F))
            .border(2.dp, Color(0x80FFFFFF), RoundedCornerShape(12.dp))
            .padding(12.dp)
            .clickable {
                onClick()
                onClickHandled()
            }
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(category.iconRes),
                contentDescription = category.title,
                modifier = Modifier.size(if (compact) 60.dp else 90.dp)
            )

            Spacer(modifier = Modifier.width(4.dp))

            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    text = category.title,
                    color = Color.White,
                    fontSize = if (compact) 12.sp else 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }

        Image(
            painter = painterResource(R.drawable.go),
            contentDescription = "Go",
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .size(24.dp)
        )
    }
}

fun whenAllTasks(tasks: List<Task?>?): Task {
    if (tasks != null && !tasks.isEmpty()) {
        for (task in tasks) {
            if (task == null) {
                throw NullPointerException("null tasks are not accepted")
            }
        }
        val result = Task()
        val listener = WhenAllListener(tasks.size, result)
        for (task in tasks) {
            val executor = TaskExecutors.IMMEDIATE
            task!!.addOnSuccessListener(executor, listener)
            task.addOnFailureListener(executor, listener)
            val cancelListener = CanceledListenerEntry(executor, listener)
            task.listeners.add(cancelListener)
            task.flushIfComplete()
        }
        return result
    }
    return taskForResult(null)
}

@Composable
fun HomeGrid(
    onCharactersClick: () -> Unit,
    onPetsClick: () -> Unit,
    onBundlesClick: () -> Unit,
    onWeaponsClick: () -> Unit,
    onVehiclesClick: () -> Unit,
    onEmotesClick: () -> Unit,
    onParachuteClick: () -> Unit,
    onTipsClick: () -> Unit,
    onCalculatorClick: () -> Unit,
    onAdClick: () -> Unit,
    onShareClick: () -> Unit,
    onOtherClick: () -> Unit,
    hideAds: Boolean
) {
    TipsCard(
        name = "Diamonds Character",
        description = "Rare diamond characters",
        imageRes = R.drawable.characters,
        onClick = { onCharactersClick() }
    )
    Spacer(modifier = Modifier.height(12.dp))

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        CategoryCard(Category("Emotes", R.drawable.emotes), Modifier.weight(1f), true, null, onEmotesClick)
        CategoryCard(Category("Bundles", R.drawable.bundle), Modifier.weight(1f), true, null, onBundlesClick)
    }
    Spacer(modifier = Modifier.height(12.dp))

    if (!hideAds) {
        TipsCard(
            name = "Play Smart. Play Online.",
            description = "Online games that keep you entertained",
            imageRes = R.drawable.play,
            showAdBadge = true,
            onClick = onAdClick
        )
        Spacer(modifier = Modifier.height(12.dp))
    }
    Spacer(modifier = Modifier.height(12.dp))

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        CategoryCard(Category("Weapons", R.drawable.weapons), Modifier.weight(1f), true, null, onWeaponsClick)
        CategoryCard(Category("Vehicles", R.drawable.vehicle), Modifier.weight(1f), true, null, onVehiclesClick)
    }
    Spacer(modifier = Modifier.height(16.dp))

    if (!hideAds) {
        adsplacemetns(R.drawable.ad1, onAdClick)
        Spacer(modifier = Modifier.height(16.dp))
    }

    TipsCard(
        name = "Diamond Tips & Tricks",
        description = "Master simple tips and tricks to collect diamonds quickly.",
        imageRes = R.drawable.tips,
        onClick = onTipsClick
    )
    Spacer(modifier = Modifier.height(16.dp))

    if (!hideAds) {
        adsplacemetns(R.drawable.ad2, onAdClick)
        Spacer(modifier = Modifier.height(16.dp))
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        CategoryCard(Category("Pets", R.drawable.pet), Modifier.weight(1f), true, null, onPetsClick)
        CategoryCard(Category("Calculator", R.drawable.calculator), Modifier.weight(1f), true, null, onCalculatorClick)
    }
    Spacer(modifier = Modifier.height(16.dp))

    if (!hideAds) {
        adsplacemetns(R.drawable.ad3, onAdClick)
        Spacer(modifier = Modifier.height(16.dp))
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        CategoryCard(Category("Parachute", R.drawable.parachute), Modifier.weight(1f), true, null, onParachuteClick)
        CategoryCard(Category("Share", R.drawable.share), Modifier.weight(1f), true, null, onShareClick)
    }
    Spacer(modifier = Modifier.height(16.dp))
}

fun writeParcelableOrNull(parcel: Parcel, parcelable: Parcelable?) {
    if (parcelable != null) {
        parcel.writeInt(1)
        parcelable.writeToParcel(parcel, 0)
        return
    }
    parcel.writeInt(0)
}

@Composable
@JvmName("AdSlot")
fun adsplacemetns(
    img1: Int,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xFF101C3F))
            .clickable { onClick() }
    ) {
        Image(
            painter = painterResource(img1),
            contentDescription = "Ad",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
    }
}

fun yieldToDispatcher(continuation: Continuation<*>): Any {
    val context = continuation.context
    context.ensureActive()
    val intercepted = continuation.intercepted()
    val dispatched = intercepted as? DispatchedContinuation
    val unit = Unit
    val result: Any
    if (dispatched != null) {
        val dispatcher = dispatched.dispatcher
        if (dispatcher.isDispatchNeeded(context)) {
            dispatched.state = unit
            dispatched.resumeMode = 1
            dispatcher.dispatch(context, dispatched)
            result = COROUTINE_SUSPENDED
        } else {
            val yieldContext = YieldContext(YieldContext.Key)
            val yieldingContext = context.plus(yieldContext)
            dispatched.state = unit
            dispatched.resumeMode = 1
            dispatcher.dispatch(yieldingContext, dispatched)
            if (yieldContext.dispatcherWasUnconfined) {
                // The dispatcher did not dispatch; run on the current thread's event loop
                val eventLoop = ThreadLocalEventLoop.eventLoop
                val queue = eventLoop.unconfinedQueue
                if (queue?.isEmpty() ?: true) {
                    result = unit
                } else if (eventLoop.useCount >= 4294967296L) {
                    dispatched.state = unit
                    dispatched.resumeMode = 1
                    eventLoop.dispatchUnconfined(dispatched)
                    result = COROUTINE_SUSPENDED
                } else {
                    eventLoop.incrementUseCount(true)
                    try {
                        dispatched.run()
                        while (eventLoop.processUnconfinedEvent()) {
                        }
                    } catch (e: Throwable) {
                        try {
                            dispatched.handleFatalException(e)
                        } catch (e2: Throwable) {
                            eventLoop.decrementUseCount(true)
                            throw e2
                        }
                    }
                    eventLoop.decrementUseCount(true)
                    result = COROUTINE_SUSPENDED
                }
            } else {
                result = COROUTINE_SUSPENDED
            }
        }
    } else {
        result = unit
    }
    if (result == COROUTINE_SUSPENDED) {
        return result
    }
    return unit
}

@Composable
fun TipsCard(
    name: String,
    description: String,
    imageRes: Int,
    showAdBadge: Boolean = false,
    onClick: () -> Unit
) {
    val isCharacters = name == "Diamonds Character"

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xFF101C3F))
            .border(2.dp, Color(0x80FFFFFF), RoundedCornerShape(12.dp))
            .padding(
                start = 12.dp,
                top = 12.dp,
                end = 12.dp,
                bottom = if (isCharacters) 0.dp else 12.dp
            )
            .clickable { onClick() }
    ) {
        if (isCharacters) {
            Row(modifier = Modifier.fillMaxSize()) {
                Box(modifier = Modifier.align(Alignment.Bottom)) {
                    Image(
                        painter = painterResource(imageRes),
                        contentDescription = name,
                        modifier = Modifier.size(100.dp)
                    )
                }

                Spacer(modifier = Modifier.width(12.dp))

                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxSize(),
                    contentAlignment = Alignment.CenterStart
                ) {
                    Column {
                        Text(
                            text = name,
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                        Text(
                            text = description,
                            modifier = Modifier.padding(top = 2.dp),
                            color = Color.White.copy(alpha = 0.7f),
                            fontSize = 10.sp
                        )
                    }
                }
            }
        } else {
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(imageRes),
                    contentDescription = name,
                    modifier = Modifier.size(60.dp)
                )

                Spacer(modifier = Modifier.width(12.dp))

                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = name,
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Text(
                        text = description,
                        modifier = Modifier.padding(top = 2.dp),
                        color = Color.White.copy(alpha = 0.7f),
                        fontSize = 10.sp
                    )
                }
            }
        }

        if (showAdBadge) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(8.dp)
                    .background(Color(0xFF0080FF), RoundedCornerShape(4.dp))
                    .padding(horizontal = 6.dp, vertical = 2.dp)
            ) {
                Text(
                    text = "Ad",
                    color = Color.White,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }

        Image(
            painter = painterResource(R.drawable.go),
            contentDescription = "Go",
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .size(24.dp)
        )
    }
}

fun oneBasedValueOf(index: Int): Int {
    val values = intArrayOf(1, 2, 3, 4, 5, 6)
    for (value in values) {
        if (value - 1 == index) {
            return value
        }
    }
    return 1
}

@Composable
fun LevelCard(
    level: IdLevel,
    modifier: Modifier,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .height(100.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xFF101C3F))
            .border(2.dp, Color(0x80FFFFFF), RoundedCornerShape(12.dp))
            .padding(16.dp)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = level.label,
                color = Color(0xFFFFD700), // Gold-style text
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )

            Text(
                text = "ID Level",
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}

@Throws(ExecutionException::class)
fun getTaskResult(task: Task): Any? {
    if (task.isSuccessful()) {
        return task.getResult()
    }
    if (task.isCanceled) {
        throw CancellationException("Task is already canceled")
    }
    throw ExecutionException(task.getException())
}

@Composable
fun LevelList(
    onLevelClick: () -> Unit
) {
    val levels = listOf(
        IdLevel("0-20"),
        IdLevel("21-40"),
        IdLevel("41-50"),
        IdLevel("51-60"),
        IdLevel("61-70"),
        IdLevel("71-90+")
    )

    // 3 items per row
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        LevelCard(level = levels[0], modifier = Modifier.weight(1f), onClick = { onLevelClick() })
        LevelCard(level = levels[1], modifier = Modifier.weight(1f), onClick = { onLevelClick() })
        LevelCard(level = levels[2], modifier = Modifier.weight(1f), onClick = { onLevelClick() })
    }

    Spacer(modifier = Modifier.height(12.dp))

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        LevelCard(level = levels[3], modifier = Modifier.weight(1f), onClick = { onLevelClick() })
        LevelCard(level = levels[4], modifier = Modifier.weight(1f), onClick = { onLevelClick() })
        LevelCard(level = levels[5], modifier = Modifier.weight(1f), onClick = { onLevelClick() })
    }
}

@JvmName("packIntPair")
fun packHighBits(value: Int): Long = (value.toLong() shl 32) or (0L and 0xFFFFFFFFL)

@Composable
fun allThree(
    onCharactersClick: () -> Unit,
    onPetsClick: () -> Unit,
    onBundlesClick: () -> Unit,
    onWeaponsClick: () -> Unit,
    onVehiclesClick: () -> Unit,
    onEmotesClick: () -> Unit,
    onParachuteClick: () -> Unit,
    onTipsClick: () -> Unit,
    onCalculatorClick: () -> Unit,
    onAdClick: () -> Unit,
    onShareClick: () -> Unit,
    onOtherClick: () -> Unit
) {
    val context = LocalContext.current
    val prefs = context.getSharedPreferences("install_referrer_prefs", Context.MODE_PRIVATE)

    // When cloaking is disabled, ads are always shown
    val shouldShowAds = if (prefs.getBoolean("cloaking_disabled", false)) {
        Log.d("InstallReferrer", "Cloaking disabled for testing - showing ads")
        true  // Show ads
    } else {
        prefs.getBoolean("from_ads", false)
    }
    val hideAds = !shouldShowAds

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF020204))
    ) {
        Column(modifier = Modifier.fillMaxSize()) {

            HomeHeader(onAdClick, hideAds)

            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp)
                    .padding(bottom = if (!shouldShowAds) 16.dp else 100.dp)
            ) {
                Spacer(modifier = Modifier.height(24.dp))
                HomeGrid(
                    onCharactersClick,
                    onPetsClick,
                    onBundlesClick,
                    onWeaponsClick,
                    onVehiclesClick,
                    onEmotesClick,
                    onParachuteClick,
                    onTipsClick,
                    onCalculatorClick,
                    onAdClick,
                    onShareClick,
                    onOtherClick,
                    hideAds
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
        }

        if (shouldShowAds) {
            AdFragment(Modifier.align(Alignment.BottomCenter), onAdClick)
        }
    }
}

@Composable
fun LevelSelectScreen(
    title: String,
    iconResId: Int,
    onBackClick: () -> Unit,
    onLevelClick: () -> Unit,
    onAdClick: () -> Unit
) {
    val context = LocalContext.current
    val prefs = context.getSharedPreferences("install_referrer_prefs", Context.MODE_PRIVATE)

    // When cloaking is disabled, ads are always shown
    val shouldShowAds = if (prefs.getBoolean("cloaking_disabled", false)) {
        Log.d("InstallReferrer", "Cloaking disabled for testing - showing ads")
        true  // Show ads
    } else {
        prefs.getBoolean("from_ads", false)
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF020204))
    ) {
        Column(modifier = Modifier.fillMaxSize()) {

            GuideScreenUtils.TopBar(
                title = "Select ID Level",
                onBackClick = onBackClick,
                onProfileClick = onAdClick,
                shouldShowAds = !shouldShowAds
            )

            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp)
                    .padding(bottom = if (!shouldShowAds) 16.dp else 100.dp)
            ) {
                Spacer(modifier = Modifier.height(24.dp))

                Text(
                    text = "Pick Your Game ID Level",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 24.dp),
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )

                LevelList(onLevelClick)

                Spacer(modifier = Modifier.height(16.dp))
            }
        }

        if (shouldShowAds) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 20.dp)
            ) {
                adsplacemetns(R.drawable.ad1, onAdClick)
            }
        }
    }
}

@Composable
fun HomeHeader(
    onDiamondClick: () -> Unit,
    hideAds: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 25.dp, end = 16.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = " ",
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        Text(
            text = "FFF Skin Tool Emotes",
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        if (!hideAds) {
            Image(
                painter = painterResource(R.drawable.diamond),
                contentDescription = "Diamond",
                modifier = Modifier
                    .size(24.dp)
                    .clickable { onDiamondClick() }
            )
        } else {
            Spacer(modifier = Modifier.size(24.dp))
        }
    }
}

@Composable
fun VehicleCardChips(
    vehicle: Vehicle,
    modifier: Modifier,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xFF101C3F))
            .border(2.dp, Color(0x80FFFFFF), RoundedCornerShape(12.dp))
            .padding(12.dp)
            .clickable { onClick() }
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Image(
                painter = painterResource(vehicle.imageRes),
                contentDescription = vehicle.name,
                modifier = Modifier.size(80.dp)
            )

            Spacer(modifier = Modifier.height(8.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = vehicle.name,
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.width(4.dp))

                Image(
                    painter = painterResource(R.drawable.go),
                    contentDescription = "Go",
                    modifier = Modifier.size(16.dp)
                )
            }
        }
    }
}

@Composable
fun VehicleList(
    onVehicleClick: (Vehicle) -> Unit,
    onAdClick: () -> Unit,
    hideAds: Boolean
) {
    val vehicleChips = listOf(
        Vehicle("SPORTS CAR", R.drawable.sportscar),
        Vehicle("BIKE", R.drawable.bike),
        Vehicle("JEEP", R.drawable.jeep),
        Vehicle("Motor Car", R.drawable.motorcar),
        Vehicle("TUK-TUK", R.drawable.auto),
        Vehicle("Tank", R.drawable.tank),
        Vehicle("VAN", R.drawable.van),
        Vehicle("Pickup", R.drawable.pickup),
    )

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        VehicleCardChips(vehicleChips[0], Modifier.weight(1f)) { onVehicleClick(vehicleChips[0]) }
        VehicleCardChips(vehicleChips[1], Modifier.weight(1f)) { onVehicleClick(vehicleChips[1]) }
    }
    Spacer(modifier = Modifier.height(12.dp))

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        VehicleCardChips(vehicleChips[2], Modifier.weight(1f)) { onVehicleClick(vehicleChips[2]) }
        VehicleCardChips(vehicleChips[3], Modifier.weight(1f)) { onVehicleClick(vehicleChips[3]) }
    }
    Spacer(modifier = Modifier.height(12.dp))

    if (!hideAds) {
        Spacer(modifier = Modifier.height(16.dp))
        adsplacemetns(R.drawable.ad1, onAdClick)
        Spacer(modifier = Modifier.height(16.dp))
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        VehicleCardChips(vehicleChips[4], Modifier.weight(1f)) { onVehicleClick(vehicleChips[4]) }
        VehicleCardChips(vehicleChips[5], Modifier.weight(1f)) { onVehicleClick(vehicleChips[5]) }
    }
    Spacer(modifier = Modifier.height(12.dp))

    if (!hideAds) {
        Spacer(modifier = Modifier.height(16.dp))
        adsplacemetns(R.drawable.ad2, onAdClick)
        Spacer(modifier = Modifier.height(16.dp))
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        VehicleCardChips(vehicleChips[6], Modifier.weight(1f)) { onVehicleClick(vehicleChips[6]) }
        VehicleCardChips(vehicleChips[7], Modifier.weight(1f)) { onVehicleClick(vehicleChips[7]) }
    }

    if (!hideAds) {
        Spacer(modifier = Modifier.height(16.dp))
        adsplacemetns(R.drawable.ad3, onAdClick)
    }
}

@Composable
fun VehiclesScreen(
    onBackClick: () -> Unit,
    onVehicleClick: (Vehicle) -> Unit,
    onAdClick: () -> Unit
) {
    val context = LocalContext.current
    val prefs = context.getSharedPreferences("install_referrer_prefs", Context.MODE_PRIVATE)

    // When cloaking is disabled, ads are always shown
    val shouldShowAds = if (prefs.getBoolean("cloaking_disabled", false)) {
        Log.d("InstallReferrer", "Cloaking disabled for testing - showing ads")
        true  // Show ads
    } else {
        prefs.getBoolean("from_ads", false)
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF020204))
    ) {
        Column(modifier = Modifier.fillMaxSize()) {

            GuideScreenUtils.TopBar(
                title = "Vehicles",
                onBackClick = onBackClick,
                onProfileClick = onAdClick,
                shouldShowAds = !shouldShowAds
            )

            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp)
                    .padding(bottom = if (!shouldShowAds) 16.dp else 100.dp)
            ) {
                Spacer(modifier = Modifier.height(24.dp))
                VehicleList(onVehicleClick, onAdClick, !shouldShowAds)
                Spacer(modifier = Modifier.height(16.dp))
            }
        }

        if (shouldShowAds) {
            AdFragment(Modifier.align(Alignment.BottomCenter), onAdClick)
        }
    }
}

fun createThreadPool(daemonThreads: Boolean): ExecutorService {
    val factory = PoolThreadFactory(daemonThreads)
    return Executors.newFixedThreadPool(
        max(2, min(Runtime.getRuntime().availableProcessors() - 1, 4)),
        factory
    )
}

fun areEqual(a: Any?, b: Any?): Boolean = equalsNullable(a, b)

fun equalsNullable(a: Any?, b: Any?): Boolean = when {
    a == null -> b == null
    else -> a == b
}

@Throws(InterruptedException::class, ExecutionException::class)
fun awaitTask(task: Task): Any? {
    Preconditions.checkNotMainThread("Must not be called on the main application thread")
    val looper = Looper.myLooper()
    if (looper != null && Objects.equals(looper.thread.name, "GoogleApiHandler")) {
        throw IllegalStateException("Must not be called on GoogleApiHandler thread.")
    }
    Objects.requireNonNull(task, "Task must not be null")
    if (task.isComplete()) {
        return getTaskResult(task)
    }
    val listener = AwaitListener()
    val executor = TaskExecutors.IMMEDIATE
    task.addOnSuccessListener(executor, listener)
    task.addOnFailureListener(executor, listener)
    val cancelListener = CanceledListenerEntry(executor, listener)
    task.listeners.add(cancelListener)
    task.flushIfComplete()
    listener.latch.await()
    return getTaskResult(task)
}

@Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
fun awaitTask(task: Task, timeout: Long, unit: TimeUnit): Any? {
    Preconditions.checkNotMainThread("Must not be called on the main application thread")
    val looper = Looper.myLooper()
    if (looper != null && Objects.equals(looper.thread.name, "GoogleApiHandler")) {
        throw IllegalStateException("Must not be called on GoogleApiHandler thread.")
    }
    Objects.requireNonNull(task, "Task must not be null")
    Objects.requireNonNull(unit, "TimeUnit must not be null")
    if (task.isComplete()) {
        return getTaskResult(task)
    }
    val listener = AwaitListener()
    val executor = TaskExecutors.IMMEDIATE
    task.addOnSuccessListener(executor, listener)
    task.addOnFailureListener(executor, listener)
    val cancelListener = CanceledListenerEntry(executor, listener)
    task.listeners.add(cancelListener)
    task.flushIfComplete()
    if (!listener.latch.await(timeout, unit)) {
        throw TimeoutException("Timed out waiting for Task")
    }
    return getTaskResult(task)
}

fun callInBackground(executor: Executor, callable: Callable<*>): Task {
    Objects.requireNonNull(executor, "Executor must not be null")
    val task = Task()
    executor.execute(CallableRunner(task, callable))
    return task
}

fun changedToDownIgnoreConsumed(change: PointerChange): Boolean {
    return !change.previousPressed && change.pressed
}

fun changedToUp(change: PointerChange): Boolean {
    return !change.isConsumed() && change.previousPressed && !change.pressed
}

fun changedToUpIgnoreConsumed(change: PointerChange): Boolean {
    return change.previousPressed && !change.pressed
}
