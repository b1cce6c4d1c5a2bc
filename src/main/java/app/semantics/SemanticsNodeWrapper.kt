/*
 * Builds a semantics tree over layout nodes, wrapping each layout node with its unmerged
 * configuration. getChildren picks collectDescendants for merging nodes and getReplacedChildren
 * otherwise, and both find children by walking layout descendants through collectSemanticsNodes. A
 * merging node's mergedConfig is a fresh copy that mergeConfigInto fills from its non-merging
 * descendants. getReplacedChildren can add fake children from createFakeChild, which sets their
 * parent. Fake nodes reach their coordinator through findMergingAncestor.
 */
package app.semantics

import A.N
import A0.d0_2
import G0.g_2
import G0.j
import G0.m_2
import G0.q_2
import G0.t_2
import androidx.compose.ui.node.a_2
import l0.d_2
import y0.T_2

class SemanticsNodeWrapper constructor (
	val outerSemanticsNode: g0.k,
	val useMergingTree: Boolean,
	val layoutNode: a_2,
	val unmergedConfig: j
) {
	/**
	 * Only createFakeChild sets this here, and findMergingAncestor returns it before walking
	 * layout ancestors.
	 */
	var parent: SemanticsNodeWrapper? = null
	// The id is the id of the layoutNode.
	val id: Int = layoutNode.p
	/**
	 * Set only by createFakeChild, so fake nodes report no replaced children and borrow the
	 * coordinator of their merging ancestor.
	 */
	var isFakeNode = false

	/**
	 * A merging node gets a new object with p, q and all entries copied before descendants are
	 * folded in, so unmergedConfig stays unchanged.
	 */
	val mergedConfig: j
		get() {
			return if (isMergingSemantics) {
				j().also {
					it.p = unmergedConfig.p
					it.q = unmergedConfig.q
					it.o.putAll(unmergedConfig.o)
					mergeConfigInto(it)
				}
			} else {
				unmergedConfig
			}
		}

	val coordinator: d0_2?
		get() {
			return if (isFakeNode) {
				findMergingAncestor()?.coordinator
			} else A0.g_2.x(t0.c_2.r(layoutNode) ?: outerSemanticsNode, 8)
		}

	val isMergingSemantics: Boolean
		get() = useMergingTree && unmergedConfig.p

	/**
	 * With no coordinator, or when its L0().A_3 is false, the result falls back to d_2.e.
	 */
	val boundsInRoot: d_2
		get() {
			val c = coordinator
			if (c != null) {
				val rootCoordinator = if (c.L0().A_3) c else null
				if (rootCoordinator != null) {
					return y0.T_2.g(c).G(c, true)
				}
			}
			return d_2.e
		}

	val positionInRoot: d_2
		get() {
			val c = coordinator
			if (c != null) {
				val rootCoordinator = if (c.L0().A_3) c else null
				if (rootCoordinator != null) {
					return y0.T_2.e(c)
				}
			}
			return d_2.e
		}

	/**
	 * A node with q set yields nothing unless fake nodes are wanted. A merging node returns its
	 * flattened descendants instead of its direct replaced children.
	 */
	fun getChildren(
		includeFakeNodes: Boolean,
		mergingEnabled: Boolean
	): List<SemanticsNodeWrapper> {
		if (!includeFakeNodes && unmergedConfig.q) {
			return emptyList()
		}
		if (isMergingSemantics) {
			val unwrapped: MutableList<SemanticsNodeWrapper> = mutableListOf()
			collectDescendants(unwrapped)
			return unwrapped
		}
		return getReplacedChildren(mergingEnabled)
	}

	/**
	 * A node that has no children counts as empty only when no layout ancestor has n()?.p true.
	 */
	fun isEmptyForMerge(): Boolean {
		if (isFakeNode) {
			return false
		}
		if (getChildren(false, true).isEmpty()) {
			var ancestor: a_2? = layoutNode.q()
			while (ancestor != null) {
				if (ancestor.n()?.p == true) {
					break
				}
				ancestor = ancestor.q()
			}
			if (ancestor == null) {
				return true
			}
		}
		return false
	}

	/**
	 * For each key, the key's b.l combines the existing and new values, and a null result leaves
	 * that key untouched. Children that are merging are skipped together with their subtrees, so
	 * their properties stay out.
	 */
	fun mergeConfigInto(config: j) {
		if (unmergedConfig.q) {
			return
		}
		val replacedChildren = getReplacedChildren(false)
		val replacedChildrenSize = replacedChildren.size
		for (i in 0 until replacedChildrenSize) {
			val child = replacedChildren[i]
			if (!child.isMergingSemantics) {
				for ((key, value) in child.unmergedConfig.o.entries) {
					@Suppress("UNCHECKED_CAST") val propertyKey = key as t_2<Any?>
					val oldValue = config.o[propertyKey]

					val newValue = propertyKey.b.l(oldValue, value)
					if (newValue != null) {
						config.o[propertyKey] = newValue
					}
				}
				child.mergeConfigInto(config)
			}
		}
	}

	/**
	 * A fake child for the contentDescription value goes last, and one for the first editable text
	 * string goes first. Both need p set and at least one real child.
	 */
	fun getReplacedChildren(
		includeFakeNodes: Boolean
	): List<SemanticsNodeWrapper> {
		if (isFakeNode) {
			return emptyList()
		}
		val unwrapped = ArrayList<SemanticsNodeWrapper>()
		collectSemanticsNodes(layoutNode, unwrapped)
		if (includeFakeNodes) {
			val contentDescription = q_2.r
			val unmergedConfig = unmergedConfig
			val emulatedNodeId = pb.b_2.r(unmergedConfig, contentDescription) as g_2?
			if (emulatedNodeId != null && unmergedConfig.p && unwrapped.isNotEmpty()) {
				unwrapped.add(createFakeChild(emulatedNodeId, N(emulatedNodeId, 28)))
			}
			val editableText = q_2.a
			val values = unmergedConfig.o
			if (values.containsKey(editableText) && unwrapped.isNotEmpty() && unmergedConfig.p) {
				val value = values[editableText] as List<*>?
				val str = if (value != null) ab.o_2.E0(value) as String? else null
				if (str != null) {
					unwrapped.add(0, createFakeChild(null, Cc.m_2(str, 1)))
				}
			}
		}
		return unwrapped
	}

	/**
	 * Outside the merging tree, or when no ancestor has n()?.p true, the search falls back to the
	 * nearest ancestor whose J.d(8) holds. At the root it returns null.
	 */
	fun findMergingAncestor(): SemanticsNodeWrapper? {
		val parent: SemanticsNodeWrapper? = parent
		if (parent != null) {
			return parent
		}
		var node: a_2? = null
		if (useMergingTree) {
			node = layoutNode.q()
			while (node != null && node.n()?.p != true) {
				node = node.q()
			}
		}
		if (node == null) {
			node = layoutNode.q()
			while (node != null && !node.J.d(8)) {
				node = node.q()
			}
		}
		if (node == null) {
			return null
		}
		return t0.c_2.e(node, useMergingTree)
	}

	fun createFakeChild(
		id: g_2?,
		configure: mb.k
	): SemanticsNodeWrapper {
		val config = j()
		config.p = false
		config.q = false
		configure.n(config)
		// The offset keeps fake ids apart from each other: this.id 5 gives 1000000005 with an id
		// and 2000000005 without.
		return SemanticsNodeWrapper(
			outerSemanticsNode = m_2(configure),
			useMergingTree = false,
			layoutNode = a_2(
				this.id + when {
					id != null -> 1000000000
					else -> 2000000000
				}, true
			),
			config
		).also {
			it.isFakeNode = true
			it.parent = this
		}
	}

	/**
	 * Unplaced children (C() false) are skipped with their subtrees. Otherwise each child with
	 * J.d(8) is added, and the search goes through others, yielding the nearest such descendants
	 * in order.
	 */
	fun collectSemanticsNodes(
		currentNode: a_2,
		unwrappedSemanticsNodes: ArrayList<SemanticsNodeWrapper>
	) {
		val children = currentNode.s()
		val size = children.q
		if (size > 0) {
			var i = 0
			val content = children.o
			do {
				val child = content[i] as a_2
				if (child.C()) {
					if (child.J.d(8)) {
						unwrappedSemanticsNodes.add(t0.c_2.e(child, useMergingTree))
					} else {
						collectSemanticsNodes(child, unwrappedSemanticsNodes)
					}
				}
				i++
			} while (i < size)
		}
	}

	/**
	 * A child with q set is dropped along with its whole subtree.
	 */
	fun collectDescendants(
		list: MutableList<SemanticsNodeWrapper>
	) {
		val replacedChildren = getReplacedChildren(false)
		for (i in 0 until replacedChildren.size) {
			val child = replacedChildren[i]
			when {
				child.isMergingSemantics -> list.add(child)
				!child.unmergedConfig.q -> child.collectDescendants(list)
			}
		}
	}
}
