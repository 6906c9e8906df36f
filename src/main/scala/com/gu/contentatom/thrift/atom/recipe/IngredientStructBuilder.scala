/*
 * Assembles an Ingredient from per-field values gathered by the Scrooge StructBuilder base class.
 * Its fieldArray holds one slot per field, in the order item, comment, quantity, quantityRange,
 * unit, and the code treats a null slot as never set. With a base instance, each unset slot copies
 * that instance's value; without one, every slot must be set.
 */
package com.gu.contentatom.thrift.atom.recipe

import com.twitter.scrooge.{StructBuilder, InvalidFieldsException}
import scala.reflect.ClassTag

private[recipe] class IngredientStructBuilder(instance: Option[Ingredient], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[Ingredient](fieldTypes) { override def build() = {
    val fields = fieldArray
    if (instance.isDefined) {
      val instanceValue = instance.get
      Ingredient(if (fields(0) == null) instanceValue.item else fields(0).asInstanceOf[String],if (fields(1) == null) instanceValue.comment else fields(1).asInstanceOf[Option[String]],if (fields(2) == null) instanceValue.quantity else fields(2).asInstanceOf[Option[Double]],if (fields(3) == null) instanceValue.quantityRange else fields(3).asInstanceOf[Option[Range]],if (fields(4) == null) instanceValue.unit else fields(4).asInstanceOf[Option[String]])
    } else {
      // Optional fields count too, so leaving comment unset instead of setting None throws.
      if (fields.contains(null)) throw new InvalidFieldsException(structBuildError("Ingredient"))
      Ingredient(fields(0).asInstanceOf[String],fields(1).asInstanceOf[Option[String]],fields(2).asInstanceOf[Option[Double]],fields(3).asInstanceOf[Option[Range]],fields(4).asInstanceOf[Option[String]])
    }
  }
}
