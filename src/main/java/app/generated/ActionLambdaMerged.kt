/*
 * Runs one of several unrelated steps picked by caseId, each reading its inputs from primary,
 * secondary and tertiary and casting them to the types that case expects, so the three slots must
 * be filled in the order the chosen case reads them. Cases with side effects return Unit, while
 * cases 3, 4, 13, 14, 15 and 17 return a value built from their inputs. The two secondary
 * constructors fix caseId at 6 and 10 and fill the slots in the order those cases cast them. Any
 * caseId without a branch throws IllegalArgumentException, and a slot holding the wrong type fails
 * its cast with ClassCastException.
 */
package app.generated

import app.core.AttachListener
import app.core.Listener
import app.core.View
import changes.ChangeList
import coroutines.ReflectionError
import descriptors.ClassDescriptor
import deserialization.DeserializationContext
import foundation.BringIntoViewNode
import geometry.Offsets
import http.Address
import http.CertificatePinner
import http.Handshake
import java.io.ByteArrayInputStream
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import keyindex.KeyIndexMap
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import pager.PagerHandle
import store.RequestBuilder
import layout.LayoutCoordinates
import lazylist.IntervalContent
import lazylist.ItemProvider
import lazylist.ListState
import lazystate.NearestRangeState
import metadata.ProtocolExtension
import platform.OffsetPacking
import pooling.PoolingContainers
import protobuf.AbstractParser
import protobuf.Parser
import reflection.ClassData
import reflection.ClassImpl
import reflection.ReflectionUtil
import androidx.compose.runtime.ComposerImpl
import runtime.CompositionScope
import runtime.MovableContent
import runtime.State
import types.KotlinType
import unit.IntSizes
import androidx.compose.ui.unit.LayoutDirection
import window.PopupLayout

/**
 * The library parts that R8 merged into ActionLambda (Compose's lookahead placement, lazy list item
 * provider, bring-into-view, popup parameters and movable content, the pooling container listener,
 * OkHttp's certificate chain cleaning, kotlin-reflect's protobuf parsing and supertype lookup), moved
 * here unchanged. It names library internals and is not built.
 */
@Suppress("UNCHECKED_CAST")
class ActionLambdaMerged(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val caseId: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Builds case 6: popup goes to primary, onDismiss to secondary and layoutDirection to
     * tertiary, matching the casts in that branch.
     */
    constructor(popup: PopupLayout, onDismiss: () -> Any?, tag: String?, layoutDirection: LayoutDirection) :
        this(popup, onDismiss, layoutDirection, 6)

    /**
     * Builds case 10: composer, changes and scope go to primary, secondary and tertiary in the
     * order that branch casts them.
     */
    constructor(composer: ComposerImpl, changes: ChangeList, scope: CompositionScope, content: MovableContent) :
        this(composer, changes, scope, 10)

    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                val lookaheadPass = primary as LookaheadPassDelegate
                val layoutDelegate = lookaheadPass.layoutDelegate
                // Restarts the counter of lookahead place orders at 0 before any child is placed
                // again in this pass.
                layoutDelegate.nextChildLookaheadPlaceOrder = 0
                // Remember the previous place order of every child and mark it as not placed yet.
                val children = layoutDelegate.layoutNode.t()
                val childCount = children.size
                val childArray = children.content
                for (index in 0 until childCount) {
                    val child = (childArray[index] as androidx.compose.ui.node.a_2).K.lookaheadPassDelegate!!
                    child.previousPlaceOrder = child.placeOrder
                    // Int.MAX_VALUE marks "not placed in this pass"; a child still holding it
                    // after placeChildren is found by the loop further down.
                    child.placeOrder = Int.MAX_VALUE
                    // A measuredByParent of 2 becomes 3 here; every other value is left as it is.
                    if (child.measuredByParent == 2) {
                        child.measuredByParent = 3
                    }
                }
                val currentDelegate = lookaheadPass.layoutDelegate
                val currentChildren = currentDelegate.layoutNode.t()
                val currentCount = currentChildren.size
                val currentArray = currentChildren.content
                for (index in 0 until currentCount) {
                    val child = (currentArray[index] as androidx.compose.ui.node.a_2).K.lookaheadPassDelegate!!
                    // Cleared before placing so that only reads made during this placement set it
                    // again.
                    child.alignmentLines.usedDuringParentLayout = false
                }
                val innerLookahead = lookaheadPass.innerCoordinator().lookahead
                val ownerDelegate = tertiary as LayoutNodeLayoutDelegate
                // Only when the inner coordinator has a lookahead does each child lookahead
                // delegate take over its isPlacingForAlignment flag; children without a lookahead
                // delegate are skipped.
                if (innerLookahead != null) {
                    val placingForAlignment = innerLookahead.isPlacingForAlignment
                    val list = ownerDelegate.layoutNode.m()
                    val size = list.size
                    for (index in 0 until size) {
                        val coordinator = (list[index] as androidx.compose.ui.node.a_2).J.innerCoordinator as NodeCoordinator
                        val childLookahead = coordinator.lookaheadDelegate()
                        if (childLookahead != null) {
                            childLookahead.isPlacingForAlignment = placingForAlignment
                        }
                    }
                }
                (secondary as LookaheadDelegate).measureResult().placeChildren()
                // Undoes the flag copied above once placing is done, so the children do not stay
                // in alignment-placing mode.
                if (lookaheadPass.innerCoordinator().lookahead != null) {
                    val list = ownerDelegate.layoutNode.m()
                    val size = list.size
                    for (index in 0 until size) {
                        val coordinator = (list[index] as androidx.compose.ui.node.a_2).J.innerCoordinator as NodeCoordinator
                        val childLookahead = coordinator.lookaheadDelegate()
                        if (childLookahead != null) {
                            childLookahead.isPlacingForAlignment = false
                        }
                    }
                }
                val layoutNode = currentDelegate.layoutNode
                // Children that lost their place order are marked as not placed.
                val placedChildren = layoutNode.t()
                val placedCount = placedChildren.size
                val placedArray = placedChildren.content
                for (index in 0 until placedCount) {
                    val child = (placedArray[index] as androidx.compose.ui.node.a_2).K.lookaheadPassDelegate!!
                    val previousOrder = child.previousPlaceOrder
                    val order = child.placeOrder
                    // Example: a child with previousPlaceOrder 2 whose placeOrder is still
                    // Int.MAX_VALUE was left out this pass, so its subtree is marked not placed. A
                    // child that was already Int.MAX_VALUE before is not marked again.
                    if (previousOrder != order && order == Int.MAX_VALUE) {
                        child.markSubtreeAsNotPlaced()
                    }
                }
                val finalChildren = layoutNode.t()
                val finalCount = finalChildren.size
                val finalArray = finalChildren.content
                for (index in 0 until finalCount) {
                    val child = (finalArray[index] as androidx.compose.ui.node.a_2).K.lookaheadPassDelegate!!
                    val alignmentLines = child.alignmentLines
                    // Keeps this pass's usedDuringParentLayout as the previous value, which the
                    // next pass can compare against.
                    alignmentLines.previousUsedDuringParentLayout = alignmentLines.usedDuringParentLayout
                }
                Unit
            }
            1 -> {
                val view = primary as View
                // Detaches both registrations: the view's attach-state listener and the listener
                // kept in the view's pooling container holder.
                view.removeOnAttachStateChangeListener(secondary as AttachListener)
                val listener = tertiary as Listener
                PoolingContainers.listenerHolder(view).listeners.remove(listener)
                Unit
            }
            3 -> {
                val content = (primary as State<*>).value as IntervalContent
                val state = secondary as ListState
                // The key index map covers only the nearest range the scroll position currently
                // holds, read from the list state when this case runs.
                val nearestRange = (state.scrollPosition.nearestRangeState as NearestRangeState).value as IntRange
                val keyIndexMap = KeyIndexMap(nearestRange, content)
                val itemScope = tertiary as androidx.compose.foundation.lazy.a_2
                ItemProvider(state, content, itemScope, keyIndexMap)
            }
            4 -> {
                val childCoordinates = secondary as LayoutCoordinates
                val boundsProvider = tertiary as () -> Any?
                val node = primary as BringIntoViewNode
                val rect = BringIntoViewNode.localRect(node, childCoordinates, boundsProvider)
                // A null rect gives null as the result, and the viewport check below is skipped.
                if (rect != null) {
                    val responder = node.responder
                    // A viewport size of 0L means the parents have not been placed yet, so the
                    // check throws IllegalStateException with the message below.
                    check(!IntSizes.isEqual(responder.viewportSize, 0L)) {
                        "Expected BringIntoViewRequester to not be used before parents are placed."
                    }
                    val offset = responder.relocationOffset(rect, responder.viewportSize)
                    // The rect moves against the relocation offset: an offset of (10, 30)
                    // translates it by (-10, -30).
                    rect.translate(OffsetPacking.pack(-Offsets.x(offset), -Offsets.y(offset)))
                } else {
                    null
                }
            }
            6 -> {
                val popup = primary as PopupLayout
                val onDismiss = secondary as () -> Any?
                val layoutDirection = tertiary as LayoutDirection
                popup.updateParameters(onDismiss, layoutDirection)
                Unit
            }
            8 -> {
                val builder = primary as RequestBuilder?
                val handle = if (builder != null) builder.handle as PagerHandle? else null
                // currentOffset is null when builder or its handle is null, and then nothing is
                // updated because the same null handle is read again below.
                val currentOffset: Float? = if (handle != null) handle.state.offset() else null
                val target = secondary as Ref.FloatRef
                val origin = tertiary as Ref.FloatRef
                val delta = target.element - origin.element
                // Example: target 120f and origin 20f give delta 100f. A current offset of 100f
                // skips the update, while 80f sets the offset to 100f.
                if (currentOffset == null || currentOffset != delta) {
                    val updating = if (builder != null) builder.handle as PagerHandle? else null
                    if (updating != null) {
                        updating.state.updateOffset(target.element - origin.element)
                    }
                }
                Unit
            }
            10 -> {
                val composer = primary as ComposerImpl
                val writer = composer.changeListWriter
                val changes = secondary as ChangeList
                val scope = tertiary as CompositionScope
                // Each field replaced below is saved first and written back in a finally block, in
                // reverse order, so the composer and writer get their earlier values back whether
                // the inner block returns or throws.
                val previousChanges = writer.changeList
                try {
                    writer.changeList = changes
                    val previousScope = composer.compositionScope
                    val previousOverrides = composer.nodeCountOverrides
                    val previousUpdates = composer.providerUpdates
                    composer.nodeCountOverrides = null
                    composer.providerUpdates = null
                    try {
                        composer.compositionScope = scope
                        val previousImplicitStart = writer.implicitRootStart
                        try {
                            writer.implicitRootStart = false
                            // Always ends with a NullPointerException.
                            throw NullPointerException()
                        } finally {
                            writer.implicitRootStart = previousImplicitStart
                        }
                    } finally {
                        composer.compositionScope = previousScope
                        composer.nodeCountOverrides = previousOverrides
                        composer.providerUpdates = previousUpdates
                    }
                } finally {
                    writer.changeList = previousChanges
                }
            }
            13 -> {
                val cleaner = (primary as CertificatePinner).chainCleaner
                var certificates = secondary as List<Certificate>
                // Without a chain cleaner the certificate list is used as given; with one, the
                // list is replaced by what h gives for it and tertiary.
                if (cleaner != null) {
                    certificates = cleaner.h(certificates, tertiary as String)
                }
                // Every entry must be an X509Certificate, or the cast throws ClassCastException.
                certificates.map { it as X509Certificate }
            }
            14 -> {
                val context = tertiary as DeserializationContext
                val extension = context.components.serializerExtension as ProtocolExtension
                val registry = extension.extensionRegistry
                // Parses the stream with the extension registry taken from the context's
                // serializer extension.
                val parser = (primary as Parser) as AbstractParser
                parser.parseFrom(secondary as ByteArrayInputStream, registry)
            }
            15 -> {
                // Unlike case 13, a missing chain cleaner is not allowed here: the !! throws
                // NullPointerException.
                val cleaner = (primary as CertificatePinner).chainCleaner!!
                val handshake = secondary as Handshake
                val address = tertiary as Address
                cleaner.h(handshake.peerCertificates(), address.url.host)
            }
            17 -> {
                val classifier = (primary as KotlinType).typeConstructor().declarationDescriptor()
                // Only class descriptors can be mapped to a Java class; any other classifier, such
                // as a type parameter, throws ReflectionError.
                if (classifier !is ClassDescriptor) {
                    throw ReflectionError("Supertype not a class: $classifier", 2)
                }
                val superJavaClass = ReflectionUtil.toJavaClass(classifier)
                val data = secondary as ClassData
                if (superJavaClass == null) {
                    throw ReflectionError("Unsupported superclass of $data: $classifier", 2)
                }
                val impl = tertiary as ClassImpl
                val jClass = impl.jClass
                // A direct superclass gives the generic superclass; otherwise the type is looked
                // up among the implemented interfaces.
                if (jClass.superclass == superJavaClass) {
                    jClass.genericSuperclass
                } else {
                    val index = jClass.interfaces.indexOf(superJavaClass)
                    if (index < 0) {
                        throw ReflectionError("No superclass of $data in Java reflection for $classifier", 2)
                    }
                    // getInterfaces and getGenericInterfaces list a class's interfaces in the same
                    // order, so the index found in the first list picks the matching generic type
                    // from the second.
                    jClass.genericInterfaces[index]
                }
            }
            else -> throw IllegalArgumentException("caseId $caseId")
        }
    }
}
