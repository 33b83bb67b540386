// Replacement written for this project: a plain stand-in for the video capture tool; no capture is made here.
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
