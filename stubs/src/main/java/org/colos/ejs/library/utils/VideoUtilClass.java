// Stands in here for the EJS library's VideoUtilClass: there is no video capture here, so it holds nothing.
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
