/*
 * Maps animation progress through a quintic curve: type 3 returns t to the fifth power, which
 * starts slowly and speeds up. Every other type returns (t - 1) to the fifth power plus 1, which
 * starts fast and eases into 1.
 */
package app.ui;

import android.view.animation.Interpolator;

public final class QuintInterpolator
  implements Interpolator
{
  public final int type;
  
  public QuintInterpolator(int paramInt)
  {
    this.type = paramInt;
  }
  
  @Override
  public float getInterpolation(float paramFloat)
  {
    switch (type)
    {
    default: 
      // For t = 0.5 this gives (-0.5)^5 + 1 = 0.96875, while type 3 gives 0.03125.
      paramFloat -= 1.0F;
      return paramFloat * paramFloat * paramFloat * paramFloat * paramFloat + 1.0F;
    case 4: 
      paramFloat -= 1.0F;
      return paramFloat * paramFloat * paramFloat * paramFloat * paramFloat + 1.0F;
    case 3: 
      return paramFloat * paramFloat * paramFloat * paramFloat * paramFloat;
    case 2: 
      paramFloat -= 1.0F;
      return paramFloat * paramFloat * paramFloat * paramFloat * paramFloat + 1.0F;
    case 1: 
      paramFloat -= 1.0F;
      return paramFloat * paramFloat * paramFloat * paramFloat * paramFloat + 1.0F;
    }
  }
}
