// Stands in here for the Open Source Physics ODE: a state array and the rate at which it changes.
package org.opensourcephysics.numerics;

public interface ODE {
  double[] getState();

  void getRate(double[] state, double[] rate);
}
