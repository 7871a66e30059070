// A replacement for the card stack view library (CardStackView; no registry here serves it): a small working
// card stack with only the members the app calls.
package app.cardstack;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import com.wellavex.dating.widget.cardstackview.Direction;
import com.wellavex.dating.widget.cardstackview.Duration;

public class SwipeSetting {
  public final Direction direction;
  public final int duration;
  public final Interpolator interpolator;

  private SwipeSetting(Direction direction, int duration, Interpolator interpolator) {
    this.direction = direction;
    this.duration = duration;
    this.interpolator = interpolator;
  }

  public static class Builder {
    private Direction direction = Direction.Right;
    private int duration = Duration.Normal.value;
    private Interpolator interpolator = new AccelerateInterpolator();

    public Builder direction(Direction direction) {
      this.direction = direction;
      return this;
    }

    public Builder duration(int duration) {
      this.duration = duration;
      return this;
    }

    public Builder interpolator(Interpolator interpolator) {
      this.interpolator = interpolator;
      return this;
    }

    public SwipeSetting build() {
      return new SwipeSetting(direction, duration, interpolator);
    }
  }
}
