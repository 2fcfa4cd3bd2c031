// Stand-in for the EJS runtime's video capture, which is not rebuilt.
package org.colos.ejs.library.utils;

public class VideoUtilClass { }
