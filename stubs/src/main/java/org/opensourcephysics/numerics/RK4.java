// Stands in here for the Open Source Physics RK4: classical Runge-Kutta steps of an ODE's state,
// computed by commons-math3.
package org.opensourcephysics.numerics;

import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.nonstiff.ClassicalRungeKuttaIntegrator;

/**
 * Step returns nothing, unlike OSP's RK4, whose step returns the step size.
 */
public class RK4 {
  private final FirstOrderDifferentialEquations equations;
  private final ODE ode;
  private ClassicalRungeKuttaIntegrator integrator;
  private double stepSize;

  public RK4(ODE ode) {
    this.ode = ode;
    equations = new FirstOrderDifferentialEquations() {
      public int getDimension() {
        return ode.getState().length;
      }

      public void computeDerivatives(double t, double[] state, double[] rate) {
        ode.getRate(state, rate);
      }
    };
  }

  public void initialize(double stepSize) {
    setStepSize(stepSize);
  }

  public double getStepSize() {
    return stepSize;
  }

  public void setStepSize(double stepSize) {
    this.stepSize = stepSize;
    integrator = new ClassicalRungeKuttaIntegrator(stepSize);
  }

  /** One step of the ODE's state array, in place. */
  public void step() {
    double[] state = ode.getState();
    System.arraycopy(integrator.singleStep(equations, 0, state, stepSize), 0, state, 0, state.length);
  }
}
