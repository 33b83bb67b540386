// Replacement written for this project: the locale that the texts of a simulation are translated to.
package org.colos.ejs.library.utils;

import java.util.Locale;

public class LocaleItem {
	private final Locale locale;

	private LocaleItem(Locale locale) { this.locale = locale; }

	/** The item for a locale name such as pt or pt_BR. */
	public static LocaleItem getLocaleItem(String name) { return new LocaleItem(Locale.forLanguageTag(name.replace('_', '-'))); }

	public Locale getLocale() { return locale; }
}
