/*
 * Server-side proxy whose renderer registration hook does nothing.
 */
package mod.mcreator;

public class CommonProxymodernarsenal {
	
	public void registerRenderers(modernarsenal ins) {
	}

}
