/*
 * Assembles a Rating from builder field slots 0 to 2, in constructor order. Unset (null) slots
 * take the base instance's value when one is given; without one, any unset slot fails the build.
 */
package com.gu.contentatom.thrift.atom.review

import com.twitter.scrooge.StructBuilder
import scala.reflect.ClassTag

private[review] class RatingStructBuilder(instance: Option[Rating], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[Rating](fieldTypes) {
    def build(): Rating = {
      val _arr = fieldArray

      if (instance.isDefined) {
        val instanceValue = instance.get
        // Example: a base with maxRating 10, actualRating 7 and minRating 1, with only slot 1 set
        // to 8, builds 10, 8, 1.
        Rating(
          _arr(0) match {
          case null => instanceValue.maxRating
          case x => x.asInstanceOf[Short]
        },
          _arr(1) match {
          case null => instanceValue.actualRating
          case x => x.asInstanceOf[Short]
        },
          _arr(2) match {
          case null => instanceValue.minRating
          case x => x.asInstanceOf[Short]
        }
        )
      } else {
        if (_arr.contains(null)) throw new com.twitter.scrooge.InvalidFieldsException(structBuildError("Rating"))
        Rating(
          _arr(0).asInstanceOf[Short],
          _arr(1).asInstanceOf[Short],
          _arr(2).asInstanceOf[Short]
        )
      }
    }
  }
