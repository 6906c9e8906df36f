/*
 * Assembles a ReviewAtom from builder field slots 0 to 9, in constructor order: reviewType,
 * reviewer, rating, reviewSnippet and entityId first, then the Option fields. A null slot means
 * unset. With a base instance an unset slot keeps that instance's value, and without one it fails
 * the whole build.
 */
package com.gu.contentatom.thrift.atom.review

import com.twitter.scrooge.StructBuilder
import scala.reflect.ClassTag

private[review] class ReviewAtomStructBuilder(instance: Option[ReviewAtom], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[ReviewAtom](fieldTypes) {
    def build(): ReviewAtom = {
      val _arr = fieldArray

      // Each slot is checked on its own, so setting only slot 1 to a new reviewer keeps the other
      // nine values from the base.
      if (instance.isDefined) {
        val instanceValue = instance.get
        ReviewAtom(
          _arr(0) match {
          case null => instanceValue.reviewType
          case x => x.asInstanceOf[ReviewType]
        },
          _arr(1) match {
          case null => instanceValue.reviewer
          case x => x.asInstanceOf[String]
        },
          _arr(2) match {
          case null => instanceValue.rating
          case x => x.asInstanceOf[Rating]
        },
          _arr(3) match {
          case null => instanceValue.reviewSnippet
          case x => x.asInstanceOf[String]
        },
          _arr(4) match {
          case null => instanceValue.entityId
          case x => x.asInstanceOf[String]
        },
          _arr(5) match {
          // Option slots hold an Option, so a slot set to None clears the base value here, while
          // null leaves the base value unchanged.
          case null => instanceValue.restaurant
          case x => x.asInstanceOf[Option[Restaurant]]
        },
          _arr(6) match {
          case null => instanceValue.game
          case x => x.asInstanceOf[Option[Game]]
        },
          _arr(7) match {
          case null => instanceValue.film
          case x => x.asInstanceOf[Option[Film]]
        },
          _arr(8) match {
          case null => instanceValue.sourceArticleId
          case x => x.asInstanceOf[Option[String]]
        },
          _arr(9) match {
          case null => instanceValue.images
          case x => x.asInstanceOf[Option[ReviewImages]]
        }
        )
      } else {
        // Null counts as missing even for the Option slots 5 to 9, so a build without a base needs
        // them set, at least to None.
        if (_arr.contains(null)) throw new com.twitter.scrooge.InvalidFieldsException(structBuildError("ReviewAtom"))
        ReviewAtom(
          _arr(0).asInstanceOf[ReviewType],
          _arr(1).asInstanceOf[String],
          _arr(2).asInstanceOf[Rating],
          _arr(3).asInstanceOf[String],
          _arr(4).asInstanceOf[String],
          _arr(5).asInstanceOf[Option[Restaurant]],
          _arr(6).asInstanceOf[Option[Game]],
          _arr(7).asInstanceOf[Option[Film]],
          _arr(8).asInstanceOf[Option[String]],
          _arr(9).asInstanceOf[Option[ReviewImages]]
        )
      }
    }
  }
