/*
 * Holds a Template and an index, so that running it later calls updateIndex on that template with
 * that index.
 */
package unnamed;

class DeferredUpdate implements Runnable {
    final int index;
    final Template owner;

    DeferredUpdate(final Template myTemplate, final int myIndex) {
      this.owner = myTemplate;
      this.index = myIndex;
    }

    @Override
    public void run () {
      this.owner.updateIndex(this.index);
    }

  }
