/*
 * Shared constants: asset URL prefixes for the help page and the math, physics and chemistry
 * sections, three preference key names, a list of asset file names for each subject, and a list of
 * web addresses. Fields declared in an interface are implicitly public, static and final, so any
 * implementing or importing class reads the same values.
 */
package com.zenveza.formulas.data;

public interface IFormulasData {
	public final static String help = "file:///android_asset/help/help.html";
	public final static String math_Prefix = "file:///android_asset/math/";
	public final static String physics_Prefix = "file:///android_asset/physics/";
	public final static String chem_Prefix = "file:///android_asset/chemistry/";
	/**
	 * These three are key names for stored preferences, not the stored values themselves; reading
	 * and writing must use the same key string.
	 */
	public final static String PREFS_TITLE = "prefs_title";
	public final static String PREFS_URL = "prefs_url";
	public final static String PREFS_FILE = "prefs_file";
	/**
	 * This list holds 19 image file names followed by one empty entry, so its length is 20.
	 */
	public final static String[] math_images = { "algebra.gif",
			"calculus_rules.gif", "complex_numbers.gif", "diffrentials.gif",
			"geometry.gif", "greek_alphabets.gif", "integrals.gif",
			"lapalace.gif", "limits.gif", "logarithm.gif", "mathe_symbols.gif",
			"mathematical_series.gif", "pyhsycal_astronomical_constants.gif", 
			"set_theory.gif", "statistics.gif", "taylor_series.gif",
			"trig_definitions.gif", "trig_important_formulas.gif",
			"trig_values.gif","" };

	public final static String[] physics_images = { "elasticity.gif",
			"electricity_magentismn.gif", "general_relativity.gif",
			"light_optics.gif", "motionin_one_d.gif",
			"motion_simple_harmonic.gif", "motion_rotational.gif",
			"quantum_mechanics.gif", "temprature_heat.gif",
			"thermalproperties.gif", "torque.gif", "units.gif", "waves.gif",
			"work_energy.gif" };

	/**
	 * The first entry is an HTML page while the rest are GIF images, so code that shows these
	 * entries cannot assume every one is an image.
	 */
	public final static String[] chem_images = { "periodic.html","gas_laws.gif", "constants_units.gif","general.gif", "functional_groups.gif"};

	
	/**
	 * These entries are complete web addresses rather than file names, so none of the asset
	 * prefixes above apply to them.
	 */
	public final static String[] web_images = { "http://mobile.wikipedia.org/","http://www.physicsforums.com/",
		"http://www.mathhelpforum.com/math-help/","http://www.chemicalforums.com/"};

}
