// Stand-in for Bukkit's EventHandler.
package org.bukkit.event;

/**
 * Unlike Bukkit, which restricts this annotation to methods, this stub sets no target.
 */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface EventHandler {
	EventPriority priority() default EventPriority.NORMAL;

	boolean ignoreCancelled() default false;
}
