// Stand-in for Minecraft, which no package registry serves here: an identifier, namespace and path.
package net.minecraft;

public record class_2960(String method_12836, String method_12832) {
	/**
	 * An id without a namespace, such as "plains", is in the minecraft namespace.
	 */
	public class_2960(String id) {
		this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
	}

	@Override
	public String toString() {
		return method_12836 + ":" + method_12832;
	}
}
