// Served types behind the R8 names that DiamondGuideUtils' collectPathsRecursively uses (Okio walk over a FileSystem).
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

typealias h20 = kotlinx.coroutines.flow.FlowCollector<okio.Path>
typealias es = okio.FileSystem
typealias q6 = kotlin.collections.ArrayDeque<okio.Path>
typealias NR = okio.Path
