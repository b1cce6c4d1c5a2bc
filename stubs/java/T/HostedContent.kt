/*
 * Where the composer stand-in (T.Composer, androidx.compose.runtime.Composer's stand-in) meets the real Compose: a
 * real composable that hosts a decompiled Java composable. It runs the Java content on a stand-in composer, with
 * the host's LocalContext, LocalConfiguration, LocalView and LocalLifecycleOwner provided, and draws the node tree it
 * emitted with the real Compose: texts, icons, clickable nodes, text fields and dropdown menus. The content runs
 * again whenever the real composable recomposes, and the real states it reads make it recompose.
 */
package T

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Draws a Java composable: [content] is a composable of (composer, changed), or of (scope, composer, changed) run
 * with [scope] (the stand-in scope its body expects, such as a RowScope or an ExposedDropdownMenuBoxScope).
 */
@Composable
fun HostedContent(content: Any, scope: Any? = null) {
    val composer = remember { p_2() }
    composer.provide(B0.X_2.b, LocalContext.current)
    composer.provide(B0.X_2.a, LocalConfiguration.current)
    composer.provide(B0.X_2.f, LocalView.current)
    composer.provide(B0.X_2.LocalLifecycleOwner, LocalLifecycleOwner.current)
    composer.compose { c: Any?, changed: Any? ->
        @Suppress("UNCHECKED_CAST")
        when (content) {
            is Function3<*, *, *, *> -> (content as Function3<Any?, Any?, Any?, Any?>).invoke(scope, c, changed)
            else -> (content as Function2<Any?, Any?, Any?>).invoke(c, changed)
        }
    }
    Column {
        composer.a.root.children.forEach { HostedNode(it) }
        composer.a.root.texts.forEach { Text(it) }
    }
}

/** One emitted node: its modifier's clicks, its text field or menu, its icon, texts and children. */
@Composable
private fun HostedNode(node: A0.k) {
    var modifier: Modifier = Modifier
    var field: g0.l_2.Element? = null
    var menu: g0.l_2.Element? = null
    var tint: Color? = null
    node.modifier?.elements?.forEach { element ->
        when (element) {
            is g0.l_2.Element -> when (element.name) {
                "clickable" -> {
                    val onClick = element.args[0] as Function0<*>
                    val enabled = element.args.getOrNull(1) as? Boolean ?: true
                    modifier = modifier.clickable(enabled = enabled) { onClick.invoke() }
                }
                "textField", "outlinedTextField" -> field = element
                "dropdownMenu" -> menu = element
                "tint" -> (element.args[0] as? Long)?.let { tint = Color(it.toULong()) }
            }
            is Modifier -> modifier = modifier.then(element)
        }
    }
    val textField = field
    val dropdown = menu
    when {
        textField != null -> HostedTextField(node, textField, modifier)
        dropdown != null -> DropdownMenu(
            expanded = true,
            onDismissRequest = { (dropdown.args[0] as Function0<*>).invoke() },
            modifier = modifier,
        ) {
            node.texts.forEach { Text(it) }
            node.children.forEach { HostedNode(it) }
        }
        else -> Box(describedBy(modifier, node)) {
            Column {
                (node.content as? HostedComposable)?.Content()
                (node.content as? ImageVector)?.let { icon ->
                    if (tint != null) Icon(icon, node.contentDescription, tint = tint!!) else Icon(icon, node.contentDescription)
                }
                node.texts.forEach { Text(it) }
                node.children.forEach { HostedNode(it) }
            }
        }
    }
}

/** The node's description for accessibility when its content is not drawn as an Icon that carries it (a style image). */
private fun describedBy(modifier: Modifier, node: A0.k): Modifier {
    val description = node.contentDescription ?: return modifier
    return if (node.content is ImageVector) modifier else modifier.semantics { contentDescription = description }
}

/**
 * A text field node: its first text is the value, its children the label, placeholder and icons. Edits go to its
 * onValueChange, as a String for a TextField and as a TextFieldValue stand-in (O0.u_2) for an OutlinedTextField.
 */
@Composable
private fun HostedTextField(node: A0.k, element: g0.l_2.Element, modifier: Modifier) {
    @Suppress("UNCHECKED_CAST")
    val onValueChange = element.args[0] as Function1<Any?, Any?>
    val enabled = element.args.getOrNull(1) as? Boolean ?: true
    val readOnly = element.args.getOrNull(2) as? Boolean ?: false
    val outlined = element.name == "outlinedTextField"
    val value = node.texts.firstOrNull() ?: ""
    TextField(
        value = value,
        onValueChange = { text ->
            onValueChange.invoke(if (outlined) O0.u_2(text, (text.length.toLong() shl 32) or text.length.toLong(), null) else text)
        },
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        placeholder = if (value.isEmpty() && (node.children.isNotEmpty() || node.texts.size > 1)) {
            {
                Column {
                    node.texts.drop(1).forEach { Text(it) }
                    node.children.forEach { HostedNode(it) }
                }
            }
        } else {
            null
        },
    )
}

/**
 * Real composable content that a Java composable emits into a node (a Kotlin screen's own composable, such as the
 * edit-post screen's content), drawn as it is where the node stands.
 */
interface HostedComposable {
    @Composable
    fun Content()
}
