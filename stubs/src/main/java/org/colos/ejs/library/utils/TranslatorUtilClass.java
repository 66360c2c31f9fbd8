// Stands in here for the EJS library's TranslatorUtilClass: no translations ship, so it holds nothing.
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass {
  public TranslatorUtilClass(Simulation simulation) {
  }
}
