/*
 * Supplies the content lambda of a ConstraintLayout that draws a class card: a bold title, a
 * subtitle, a 98dp image pinned to the parent's end, a row of colored tags, a styled price line
 * and a gradient badge that collapses when there is no price tag. Each run resets the scope,
 * creates six references and attaches a remembered constraint block to each child through
 * constrainAs. A block is rebuilt only when the references or values it captures change. The tag
 * row and the badge box are emitted as layout nodes straight through the composer. After all
 * children are recorded, a remembered sender built from the scope, firstSet, latestSet and channel
 * is scheduled as a SideEffect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.home_page_v3.compose_ui

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import coil3.compose.SingletonAsyncImageKt
import com.bribelia.module_func_home.home_page_v3.mvvm.response.HomeClassCardInfo
import com.bribelia.module_resource.R
import kotlinx.coroutines.channels.Channel

/**
 * priceInfo is read only for priceTag, which sets the title offset and the badge's height, colors
 * and text; every other card field shown comes from cardInfo.
 */
class HomeClassCardConstraintContent(
    private val layoutPass: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val firstSet: MutableState<RawConstraintSet?>,
    private val latestSet: MutableState<RawConstraintSet?>,
    private val priceInfo: HomeClassCardInfo,
    private val cardInfo: HomeClassCardInfo
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two change bits equal 2 and the composer reports skipping, the whole group
        // is skipped and the previously emitted children are kept.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace start here is paired with traceEventEnd at the end of this branch, and
            // both run only while a trace is being recorded.
            if (isTraceInProgress()) traceEventStart(-74958949,changed,-1,"androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)")

            layoutPass.value = Unit

            // Only an Unknown source is replaced, so a source already marked as something else
            // keeps its value.
            if (compositionSource.value == CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }

            // Clears what the scope recorded on the previous pass, so the createRefs and
            // constrainAs calls below rebuild the constraint set from scratch instead of adding to
            // stale entries.
            scope.reset()

            val scope2: ConstraintLayoutScope = scope
            // This replace group is closed by endReplaceGroup after the badge node, and every
            // child node and remembered slot in between belongs to it, so the two calls must stay
            // balanced and in this order.
            composer.startReplaceGroup(414679689)
            // The six references are destructured by position, and that order decides which child
            // each block targets: the third ref positions the image and the sixth positions the
            // badge box.
            val refs: ConstraintLayoutScope.ConstrainedLayoutReferences = scope2.createRefs()
            val startAlignText: ConstrainedLayoutReference = refs.component1()
            val bottomAlignSub: ConstrainedLayoutReference = refs.component2()
            val picLabeRef: ConstrainedLayoutReference = refs.component3()
            val defaultPriceRef: ConstrainedLayoutReference = refs.component4()
            val rowPriceRef: ConstrainedLayoutReference = refs.component5()
            val audioRef: ConstrainedLayoutReference = refs.component6()

            // offset handed to the title's constraints, smaller when a price tag is shown
            val audioBottomMarginState2 = if (TextUtils.isEmpty(priceInfo.priceTag)) 30.dp else 20.dp
            val flowFromMessage = cardInfo.title.toString()
            val sp2 = 15.sp
            val bold = FontWeight.Bold
            val upstreanInfo = Color.Black
            val messageText = Modifier.Companion
            // The margin's float value is the key: when priceTag goes from empty to non-empty the
            // value moves from 30dp to 20dp, changed returns true, and a new
            // TopMarginStartConstraint(20.dp) replaces the remembered one. On first composition
            // the slot holds Composer.Empty, so a block is created anyway.
            val titleInvalid = composer.changed(audioBottomMarginState2.value)
            var topMarginStartConstraint = composer.rememberedValue()
            if (titleInvalid || (topMarginStartConstraint === Composer.Empty)) {
                topMarginStartConstraint = TopMarginStartConstraint(audioBottomMarginState2)
                composer.updateRememberedValue(topMarginStartConstraint)
            }

            // Title text is black, 15sp and bold, and is positioned by the remembered block under
            // the startAlignText reference.
            TextKt.Text__4IGK_g(
                flowFromMessage,
                with(scope2) { messageText.constrainAs(startAlignText, topMarginStartConstraint as ConstrainScope.() -> Unit) },
                upstreanInfo, sp2, null, bold, null, 0L, null,
                null, 0L, 0, false, 0, 0, null,
                null, composer, 200064, 0, 131024
            )

            val msg = cardInfo.subTitle.toString()
            val sp = 12.sp
            val normal = FontWeight.Normal
            // The subtitle uses a resource color at 12sp normal weight, so its color follows the
            // resource rather than a literal.
            val userRemark = colorResource(R.color.gx_text_second_color, composer, 0)
            // Non-short-circuit or makes all three changed calls run on every pass; each call
            // advances the composer's slot position, so skipping one would misalign every
            // remembered value that follows.
            val subtitleInvalid = ((composer.changed(rowPriceRef)) or (composer.changed(startAlignText))) or (composer.changed(picLabeRef))
            var startAlignToEndRef = composer.rememberedValue()
            if (subtitleInvalid || (startAlignToEndRef === Composer.Empty)) {
                // This block captures the row, title and image references, so it is recreated
                // whenever any of the three differs from the last pass.
                startAlignToEndRef = BetweenRefsConstraint(rowPriceRef, startAlignText, picLabeRef)
                composer.updateRememberedValue(startAlignToEndRef)
            }

            TextKt.Text__4IGK_g(
                msg,
                with(scope2) { messageText.constrainAs(bottomAlignSub, startAlignToEndRef as ConstrainScope.() -> Unit) },
                userRemark, sp, null, normal, null, 0L, null,
                null, 0L, 0, false, 0, 0, null,
                null, composer, 199680, 0, 131024)

            val imageUrl = cardInfo.pic
            val crop = ContentScale.Crop
            val picSize = messageText.size(98.dp)
            var picConstraint = composer.rememberedValue()
            // The block takes no keys because it captures only parent, so it is created once and
            // reused on every later pass.
            if (picConstraint === Composer.Empty) {
                // Linking both top and bottom to the parent centers the image vertically, and the
                // end link pins it to the right edge of the layout.
                val pinToParentEnd: ConstrainScope.() -> Unit = {
                    val parent2 = parent
                    bottom.linkTo(parent2.bottom)
                    top.linkTo(parent2.top)
                    end.linkTo(parent2.end)
                }
                picConstraint = pinToParentEnd
                composer.updateRememberedValue(picConstraint)
            }
            val constraintAs = with(scope2) { picSize.constrainAs(picLabeRef, picConstraint as ConstrainScope.() -> Unit) }
            // Loads imageUrl into a 98dp square cropped to fill, with an empty content
            // description.
            SingletonAsyncImageKt.AsyncImage_10Xjiaw(imageUrl, "", constraintAs, null, null, null, crop, 0.0f, null, 0, false, composer, 1572912, 0, 1976)

            val align1 = Alignment.CenterVertically
            val height = messageText.height(18.dp)
            // The tag row's block depends on the title and image references, so it is rebuilt when
            // either one changes.
            val rowInvalid = ((composer.changed(startAlignText)) or (composer.changed(picLabeRef)))
            var priceTagBelowEnd = composer.rememberedValue()
            if (rowInvalid || (priceTagBelowEnd === Composer.Empty)) {
                priceTagBelowEnd = BelowRefFillConstraint(startAlignText, picLabeRef)
                composer.updateRememberedValue(priceTagBelowEnd)
            }

            val constraintAs2 = with(scope2) { height.constrainAs(rowPriceRef, priceTagBelowEnd as ConstrainScope.() -> Unit) }
            // The row places its children from the start and centers them vertically inside the
            // 18dp height set on the modifier.
            val tagsMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, align1, composer, 48)
            // From here to endNode the Row's layout node is emitted by hand. The key hash, locals
            // and modifier are read first. Then a node is created when inserting or the existing
            // one is reused, and its measure policy, locals, key hash and modifier are set before
            // its child is composed.
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val materializeModifier = composer.materializeModifier(constraintAs2)
            val companion = ComposeUiNode.Companion
            val constructor = companion.Constructor
            // invalidApplier throws when the composer has no applier, so node emission never
            // proceeds without one.
            if (composer.applier == null) invalidApplier()

            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }

            val constructorImpl = Updater<ComposeUiNode>(composer)
            constructorImpl.set(tagsMeasurePolicy, companion.SetMeasurePolicy)
            constructorImpl.set(currentCompositionLocalMap, companion.SetResolvedCompositionLocals)
            val setCompositeKeyHash = companion.SetCompositeKeyHash
            // The key hash is kept in a slot and pushed to the node only on insert or when it
            // differs from the stored one, so an unchanged hash costs no node update on
            // recomposition.
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                composer.updateRememberedValue(currentCompositeKeyHash)
                composer.apply(currentCompositeKeyHash, setCompositeKeyHash)
            }
            constructorImpl.set(materializeModifier, companion.SetModifier)

            val builder = AnnotatedString.Builder()

            val list = cardInfo.tags
            // A null tag list leaves the builder empty, and the row still emits its Text with an
            // empty string.
            if (list != null) {
                for (item in list) {
                    // pop sits in finally, so the style stack stays balanced even if append
                    // throws.
                    val tagStyle = builder.pushStyle(SpanStyle(color = Color(0xFF22A48F), fontSize = 13.sp))
                    try {
                        builder.append(item)
                    } finally {
                        builder.pop(tagStyle)
                    }
                    // A bold 11sp separator follows a tag only when the tag differs from the
                    // list's last element. For tags A, B, C the text reads A, separator, B,
                    // separator, C, with nothing after C.
                    if (item != cardInfo.tags?.last()) {
                        val pushStyle = builder.pushStyle(SpanStyle(color = Color(0xFF22A48F), fontSize = 11.sp, fontWeight = FontWeight.Bold))
                        try {
                            builder.append(" \uff5c ")
                        } finally {
                            builder.pop(pushStyle)
                        }
                    }
                }
            }

            // The tag text is the Row's only child and uses the default modifier, so it inherits
            // the row's start arrangement and vertical centering.
            TextKt.Text_IbK3jfQ(
                builder.toAnnotatedString(),
                null,
                0L, 0L, null, null,
                null, 0L, null,
                null, 0L, 0, false,
                0, 0, null, null, null, composer, 0, 0, 262142
            )
            // Closes the Row node opened by startReusableNode; any node emitted after this becomes
            // a sibling of the row.
            composer.endNode()

            // The price line is built from up to three spans sharing one fixed color: a 12sp
            // prefix, a 15sp medium-weight amount and an optional 13sp description. For example,
            // isFree 0, price 99 and shortDesc "x" give the escaped prefix symbol, then "99", then
            // " x".
            val priceBuilder = AnnotatedString.Builder()
            val pushStyle = priceBuilder.pushStyle(SpanStyle(color = Color(0xFFE26868), fontSize = 12.sp))
            try {
                // Only an isFree value of exactly 1 selects the free form; any other value, 0
                // included, shows the prefix symbol and the price.
                if (cardInfo.isFree == 1) {
                    priceBuilder.append("")
                } else {
                    priceBuilder.append("\u00a5")
                }
            } finally {
                priceBuilder.pop(pushStyle)
            }
            val medium = FontWeight.Medium
            val pushStyle2 = priceBuilder.pushStyle(SpanStyle(color = Color(0xFFE26868), fontSize = 15.sp, fontWeight = medium))
            try {
                if (cardInfo.isFree == 1) {
                    priceBuilder.append("\u514d\u8d39")
                } else {
                    priceBuilder.append(cardInfo.price.toString())
                }
            } finally {
                priceBuilder.pop(pushStyle2)
            }

            // TextUtils.isEmpty is true for null or zero length, so the description and its
            // leading space are added only when shortDesc has text.
            if (!TextUtils.isEmpty(cardInfo.shortDesc)) {
                val pushStyle3 = priceBuilder.pushStyle(SpanStyle(color = Color(0xFFE26868), fontSize = 13.sp))
                try {
                    priceBuilder.append(" " + cardInfo.shortDesc)
                } finally {
                    priceBuilder.pop(pushStyle3)
                }
            }
            val annotatedString = priceBuilder.toAnnotatedString()
            // The price block is rebuilt when the subtitle or image reference changes, and
            // otherwise taken from its slot.
            val priceInvalid = (composer.changed(bottomAlignSub)) or (composer.changed(picLabeRef))
            var priceTextConstraint = composer.rememberedValue()
            if (priceInvalid || (priceTextConstraint === Composer.Empty)) {
                priceTextConstraint = PriceTextConstraint(bottomAlignSub, picLabeRef)
                composer.updateRememberedValue(priceTextConstraint)
            }
            val priceConstraintAs = with(scope2) { messageText.constrainAs(defaultPriceRef, priceTextConstraint as ConstrainScope.() -> Unit) }

            // No color is passed here, so the span colors set in priceBuilder decide how the price
            // looks.
            TextKt.Text_IbK3jfQ(
                annotatedString,
                priceConstraintAs,
                0L, 0L, null, null,
                null, 0L, null,
                null, 0L, 0, false,
                0, 0, null, null, null, composer, 0, 0, 262140
            )
            // With no priceTag the badge box is 0dp tall and takes no vertical space; with a tag
            // it is 20dp tall.
            val heightNull = messageText.height(if (TextUtils.isEmpty(priceInfo.priceTag)) 0.dp else 20.dp)
            // The badge's block depends on the price and subtitle references, so changing either
            // recreates it.
            val tagInvalid = (composer.changed(defaultPriceRef)) or (composer.changed(bottomAlignSub))
            var nullConstraint = composer.rememberedValue()
            if (tagInvalid || (nullConstraint === Composer.Empty)) {
                nullConstraint = ConstrainBelowWithStartLayout(defaultPriceRef, bottomAlignSub)
                composer.updateRememberedValue(nullConstraint)
            }

            val constraintAs3 = with(scope2) { heightNull.constrainAs(audioRef, nullConstraint as ConstrainScope.() -> Unit) }
            val clip = constraintAs3.clip(RoundedCornerShape(2.dp))//圆角样式

            val companion2 = Brush.Companion
            val transParent = Color.Transparent

            // With no tag both gradient stops are transparent, so only the clipped, zero-height
            // box remains; with a tag a two-color horizontal fill is drawn.
            val amtInfo = if (TextUtils.isEmpty(priceInfo.priceTag)) listOf(
                transParent,
                transParent
            ) else listOf(
                Color(0x1AFFEAE0),
                Color(0xFFFFEAE0)
            )
            val priceAmtInfo = clip.background(companion2.linearGradient(amtInfo))
            // The box aligns children to the top start by default and does not pass its minimum
            // size on to them; the text overrides the alignment with align(Center).
            val defaultPricePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val priceCompositeKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val priceCompositionLocals = composer.currentCompositionLocalMap
            val priceModifier = composer.materializeModifier(priceAmtInfo)
            val priceRecomp = ComposeUiNode.Companion
            val priceConstructor = priceRecomp.Constructor
            if (composer.applier == null) invalidApplier()

            // This is the same emission sequence as the tag row, and endNode below closes this box
            // node after its single Text child.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(priceConstructor)
            } else {
                composer.useNode()
            }

            val priceConstructorImpl = Updater<ComposeUiNode>(composer)
            priceConstructorImpl.set(defaultPricePolicy, priceRecomp.SetMeasurePolicy)
            priceConstructorImpl.set(priceCompositionLocals, priceRecomp.SetResolvedCompositionLocals)
            val priceCompositeHashSetter = priceRecomp.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != priceCompositeKey) {
                composer.updateRememberedValue(priceCompositeKey)
                composer.apply(priceCompositeKey, priceCompositeHashSetter)
            }
            priceConstructorImpl.set(priceModifier, priceRecomp.SetModifier)

            val boxScope: BoxScope = BoxScopeInstance
            // An empty or null priceTag gives an empty badge string, matching the 0dp height and
            // transparent fill chosen above.
            val amtStr = if (TextUtils.isEmpty(priceInfo.priceTag)) "" else priceInfo.priceTag.toString()
            val amt2TextAlign = TextAlign.Center
            val priceBoxModifier = with(boxScope) { messageText.align(Alignment.Center) }
            // The padding is uneven, 2dp at the start and 6dp at the end, around the centered
            // badge text.
            val defaultPricePaddingModifier = priceBoxModifier.padding(start = 2.dp, end = 6.dp)
            val amt2Color = Color(0xFFE96A4B)
            val defaultPriceFontFamily = FontWeight.Normal
            TextKt.Text__4IGK_g(amtStr, defaultPricePaddingModifier, amt2Color, 11.sp,
                null, defaultPriceFontFamily, null, 0L, null,
                amt2TextAlign, 0L, 0, false, 0, 0, null,
                null, composer, 200064, 0, 130512)

            composer.endNode()
            composer.endReplaceGroup()

            // Only the identities of scope and channel are checked, with or so that both slots are
            // recorded on every pass; the sender is rebuilt only when one of them changes.
            val effectInvalid = composer.changedInstance(scope) or composer.changedInstance(channel)
            var valFreeAudioState = composer.rememberedValue()
            if (effectInvalid || (valFreeAudioState === Composer.Empty)) {
                valFreeAudioState = ClassCardConstraintSetSender(scope2, firstSet, latestSet, channel)
                composer.updateRememberedValue(valFreeAudioState)
            }
            // SideEffect runs the remembered sender after each composition of this content is
            // applied, that is, after the constraint blocks above have been recorded in scope2.
            EffectsKt.SideEffect(valFreeAudioState as Function0<Unit>, composer, 0)

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

}
